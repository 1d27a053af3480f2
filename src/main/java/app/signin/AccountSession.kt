// Part of the Google sign-in stand-in (see app/login/GoogleLoginService.kt): play-services-auth is not served.
package app.signin

/** The Google account signed in through GoogleLoginService; the stand-in never signs one in. */
class AccountSession
