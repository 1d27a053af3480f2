// Part of the Google sign-in stand-in (see app/login/GoogleLoginService.kt): play-services-auth is not served.
package app.signin

/** The options a Google sign-in is started with (BindGoogleCoroutine builds it with defaults). */
class GoogleSignInParams
