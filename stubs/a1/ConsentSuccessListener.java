// Stand-in: the consent SDK's callback for a successful update.
package a1;

public interface ConsentSuccessListener {
    void onConsentInfoUpdateSuccess();
}
