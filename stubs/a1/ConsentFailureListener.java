// Stand-in: the consent SDK's callback for a failed update.
package a1;

public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(String message);
}
