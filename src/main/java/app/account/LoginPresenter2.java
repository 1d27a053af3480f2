/*
 * Declares the backend side of login: sending a phone code and verifying it, both with captcha
 * data. It also declares display hooks for countries, a loading state and toasts, and attaches a
 * LoginView.
 */
package app.account;

import app.activity.ViewAttachable;

import com.meldedor.videocall.lib_commons.model.Country;

import java.util.List;

/**
 * 登录模块对后台交互
 */
public interface LoginPresenter2 extends ViewAttachable<LoginView> {
    void sendCode(String countryName, String phone, String captchaToken,
                  String previousToken, String captchaType);

    void verifyCode(String phoneNumber, String countryName, String code,
                    String captchaToken, String captchaType);

    void showCountries(List<Country> countries);

    void showLoading();

    void hideLoading();

    void showToast(String hint);
}
