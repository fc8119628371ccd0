package com.privonor.fancyquotesmaker.include;

import com.privonor.fancyquotesmaker.interfaces.OnClick;

/**
 * Login and sign-up callbacks. It is an OnClick, so it can be passed to Function(Activity,
 * OnClick); its onClick (the continue step after an ad) does nothing.
 */
public interface FunctionCallbacks extends OnClick {

    void onGoogleLoginSuccess(String personName, String personEmail, String personId, String personPhotoUrl);

    void onGoogleLoginError(String message);

    void onFbLoginSuccess(String id, String name, String email);

    void onFbLoginCancel();

    void onFbLoginError(String message);

    void onLoginSignUpSuccess(String message);

    void onLoginSignUpFailed(String message);

    @Override
    default void onClick(String text1, String text2, String text3) {
    }
}
