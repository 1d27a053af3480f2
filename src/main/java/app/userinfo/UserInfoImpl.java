/*
 * Immutable value object implementing the messaging library's UserInfo interface; it returns the
 * account, name and avatar exactly as given to the constructor, which does not check them for
 * null.
 */
package app.userinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** @noinspection unused*/
public final class UserInfoImpl implements UserInfo {
   public static final int $stable = 0;
   private final String    userAccount;
   private final String    userName;
   private final String    userAvatar;

   public UserInfoImpl( String userAccount,  String userName,  String userAvatar) {
      super();
      this.userAccount = userAccount;
      this.userName = userName;
      this.userAvatar = userAvatar;
   }

   @Override
   public final String getAccount() {
      return this.userAccount;
   }

   @Override
   public final String getAvatar() {
      return this.userAvatar;
   }

   @Override
   public final String getName() {
      return this.userName;
   }
}
