/*
 * Decides which live-room features are on for a session and exposes them through one read-only
 * interface of flag getters plus a chat count. FeatureFactory.create is the entry point. With no
 * restriction it returns the shared AllEnabledFeatures singleton. With restriction it starts from
 * the shared LimitedFeatures singleton and, when the part info's version string matches a
 * recognised two-character value, replaces it with a BasicFeatures, RealLiveFeatures or
 * FullFeatures built from the part info and its function-control object. The three built types are
 * immutable value objects with field-wise equals and hashCode; each fixes some flags in its
 * constructor and takes the rest from the caller.
 */
package app.live.feature;

import builder.IntAppender;
import finish.BuilderCloser;
import app.crypto.StringTable;
import text.TextHelper;
import util.MathUtils;

import com.meldedor.videocall.lib_commons.model.LiveFuncCtrl;
import com.meldedor.videocall.lib_commons.model.PartOpenInfo;

/**
 * Every implementation in this file answers from constants or final fields, so the answers of a
 * given instance never change after it is created.
 */
public interface LiveFeatures {
    boolean isSuperWinEnabled();

    /**
     * The one numeric member: implementations return 0 (limited), one below Integer.MAX_VALUE (all
     * enabled) or the chat count copied from the part info.
     */
    int getChatCount();

    boolean isGameEnabled();

    boolean isWishGiftEnabled();

    boolean isGameBannerEnabled();

    boolean isGiftBoxEnabled();

    boolean isBannerEnabled();

    boolean isRealLiveShown();

    boolean isSeatMode();

    boolean isCoinRankEnabled();

    /**
     * Holds only the static factory method and keeps no state of its own.
     */
    final class FeatureFactory {
        // Without restriction everything is enabled; otherwise the part's version picks the feature set.
        public static LiveFeatures create(boolean restricted, PartOpenInfo info, int mode) {
            // The unrestricted path returns before info is read, so info may be null when
            // restricted is false.
            if (!restricted) {
                return LiveFeatures.AllEnabledFeatures.INSTANCE;
            }
            // A null info or a null version skips the switch and leaves the limited singleton as
            // the result. Later cases call info again only after a version matched, and a version
            // can only come from a non-null info.
            String version = info != null ? info.getVersion() : null;
            LiveFeatures features = LiveFeatures.LimitedFeatures.INSTANCE;
            if (version != null) {
                // The switch on hashCode narrows to one candidate cheaply. Each case then rebuilds
                // the expected string and compares it in full, because different strings can share
                // a hash. An unlisted hash, or a hash match whose full comparison fails, leaves
                // features as the limited singleton.
                switch (version.hashCode()) {
                    case 3707: {
                        // Decodes the expected version string
                        char[] chars = new char[2];
                        // Builds the expected two-character string one char at a time. A char
                        // whose code lies from 33 to 127 goes through MathUtils.addMod with offset
                        // -33 and modulus 94, is lifted by 94 if the result is negative, and then
                        // has 33 added back. Chars outside that range are copied unchanged.
                        for (int index = 0; index < 2; index++) {
                            int ch = "x3".charAt(index);
                            if (ch <= 127 && ch >= 33) {
                                int shifted = MathUtils.addMod(ch, -33, 2, 94);
                                // Lifting a negative result by 94 keeps it non-negative before 33
                                // is added back, so the rebuilt char stays at code 33 or higher.
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                ch = shifted + 33;
                            }
                            chars[index] = (char) ch;
                        }
                        // This version keeps the limited features either way
                        version.equals(new String(chars));
                        break;
                    }
                    case 3708: {
                        char[] chars = new char[2];
                        // The same character rebuild as the first case, applied to this case's own
                        // source string.
                        for (int index = 0; index < 2; index++) {
                            int ch = "x4".charAt(index);
                            if (ch <= 127 && ch >= 33) {
                                int shifted = MathUtils.addMod(ch, -33, 2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                ch = shifted + 33;
                            }
                            chars[index] = (char) ch;
                        }
                        // On a mismatch the break leaves the limited singleton in place, and no
                        // part-info fields are read.
                        if (!TextHelper.matches(chars, version)) {
                            break;
                        }
                        // The function-control object may be null. In that case wish-gift defaults
                        // to true, and the remaining flags keep the values fixed by the
                        // BasicFeatures constructor.
                        LiveFuncCtrl funcCtrl = info.getLiveFuncCtrl();
                        // Seat mode is on only when mode is exactly 2; any other value, including
                        // 0 or a negative one, gives false. The chat count is copied from info
                        // without any range check.
                        features = new LiveFeatures.BasicFeatures(info.getChatCount(), mode == 2,
                                funcCtrl != null ? funcCtrl.getWishGift() : true);
                        break;
                    }
                    case 3709: {
                        char[] chars = new char[2];
                        // The same character rebuild as the first case, applied to this case's own
                        // source string.
                        for (int index = 0; index < 2; index++) {
                            int ch = "x5".charAt(index);
                            if (ch <= 127 && ch >= 33) {
                                int shifted = MathUtils.addMod(ch, -33, 2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                ch = shifted + 33;
                            }
                            chars[index] = (char) ch;
                        }
                        if (!TextHelper.matches(chars, version)) {
                            break;
                        }
                        LiveFuncCtrl funcCtrl = info.getLiveFuncCtrl();
                        // The real-live flag comes from the part info itself, not from the
                        // function-control object, so it is still set when that object is null.
                        features = new LiveFeatures.RealLiveFeatures(info.getChatCount(), mode == 2, info.getShowRealLive(),
                                funcCtrl != null ? funcCtrl.getWishGift() : true);
                        break;
                    }
                    case 3710: {
                        char[] chars = new char[2];
                        // The same character rebuild as the first case, applied to this case's own
                        // source string.
                        for (int index = 0; index < 2; index++) {
                            int ch = "x6".charAt(index);
                            if (ch <= 127 && ch >= 33) {
                                int shifted = MathUtils.addMod(ch, -33, 2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                ch = shifted + 33;
                            }
                            chars[index] = (char) ch;
                        }
                        if (!TextHelper.matches(chars, version)) {
                            break;
                        }
                        LiveFuncCtrl funcCtrl = info.getLiveFuncCtrl();
                        // Every individual flag is read from the function-control object, and the
                        // arguments follow the constructor order: game, super-win, banner, game
                        // banner, gift box, wish-gift, coin rank. When that object is null, every
                        // flag defaults to false except wish-gift, which defaults to true.
                        features = new LiveFeatures.FullFeatures(info.getChatCount(), mode == 2,
                                funcCtrl != null ? funcCtrl.getGame() : false,
                                funcCtrl != null ? funcCtrl.getSuperWin() : false,
                                funcCtrl != null ? funcCtrl.getBanner() : false,
                                funcCtrl != null ? funcCtrl.getGameBanner() : false,
                                funcCtrl != null ? funcCtrl.getGiftBox() : false,
                                funcCtrl != null ? funcCtrl.getWishGift() : true,
                                funcCtrl != null ? funcCtrl.getCoinRank() : false);
                        break;
                    }
                    default:
                        break;
                }
            }
            // The two singleton paths return the same object on every call. The built paths create
            // a new instance on each call, so two calls with the same input give equal but not
            // identical objects.
            return features;
        }
    }

    /**
     * Stateless singleton for unrestricted sessions. Every flag is true, including seat mode and
     * real-live, whatever mode was passed to the factory.
     */
    final class AllEnabledFeatures implements LiveFeatures {
        public static final LiveFeatures.AllEnabledFeatures INSTANCE = new LiveFeatures.AllEnabledFeatures();

        @Override
        public final boolean isSuperWinEnabled() {
            return true;
        }

        @Override
        public final int getChatCount() {
            // One below Integer.MAX_VALUE.
            return 2147483646;
        }

        @Override
        public final boolean isGameEnabled() {
            return true;
        }

        @Override
        public final boolean isWishGiftEnabled() {
            return true;
        }

        @Override
        public final boolean isGameBannerEnabled() {
            return true;
        }

        @Override
        public final boolean isGiftBoxEnabled() {
            return true;
        }

        @Override
        public final boolean isBannerEnabled() {
            return true;
        }

        @Override
        public final boolean isRealLiveShown() {
            return true;
        }

        @Override
        public final boolean isSeatMode() {
            return true;
        }

        @Override
        public final boolean isCoinRankEnabled() {
            return true;
        }
    }

    /**
     * Stateless singleton used for restricted sessions when no version matches. Game, super-win,
     * both banners, gift box and coin rank stay on; wish-gift, real-live and seat mode are off;
     * the chat count is 0.
     */
    final class LimitedFeatures implements LiveFeatures {
        public static final LiveFeatures.LimitedFeatures INSTANCE = new LiveFeatures.LimitedFeatures();

        @Override
        public final boolean isSuperWinEnabled() {
            return true;
        }

        @Override
        public final int getChatCount() {
            return 0;
        }

        @Override
        public final boolean isGameEnabled() {
            return true;
        }

        @Override
        public final boolean isWishGiftEnabled() {
            return false;
        }

        @Override
        public final boolean isGameBannerEnabled() {
            return true;
        }

        @Override
        public final boolean isGiftBoxEnabled() {
            return true;
        }

        @Override
        public final boolean isBannerEnabled() {
            return true;
        }

        @Override
        public final boolean isRealLiveShown() {
            return false;
        }

        @Override
        public final boolean isSeatMode() {
            return false;
        }

        @Override
        public final boolean isCoinRankEnabled() {
            return true;
        }
    }

    /**
     * Only chat count, seat mode and wish-gift vary between instances. The constructor always sets
     * real-live off and the other six flags on.
     */
    final class BasicFeatures implements LiveFeatures {
        /**
         * The fields are public and final, so callers can read them directly, and no instance
         * changes after construction.
         */
        public final int chatCount;
        public final boolean seatMode;
        public final boolean wishGiftEnabled;
        public final boolean realLiveShown;
        public final boolean gameEnabled;
        public final boolean superWinEnabled;
        public final boolean bannerEnabled;
        public final boolean gameBannerEnabled;
        public final boolean giftBoxEnabled;
        public final boolean coinRankEnabled;

        public BasicFeatures(int chatCount, boolean seatMode, boolean wishGiftEnabled) {
            this.chatCount = chatCount;
            this.seatMode = seatMode;
            this.wishGiftEnabled = wishGiftEnabled;
            this.realLiveShown = false;
            this.gameEnabled = true;
            this.superWinEnabled = true;
            this.bannerEnabled = true;
            this.gameBannerEnabled = true;
            this.giftBoxEnabled = true;
            this.coinRankEnabled = true;
        }

        @Override
        public final String toString() {
            // Starts with a prefix taken from StringTable.decode, then appends each field with its
            // key string through IntAppender or TextHelper. The final field and a closing ')' are
            // handed to BuilderCloser.closeWithBoolean, which produces the returned string. Fields
            // are appended in declaration order.
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.decode("Xgt4*rctv{EjcvEqwpv?"));
            IntAppender.appendIntAndKey(sb, this.chatCount, ". kuUwrrqtvRwdnkeEjcv?");
            TextHelper.appendBooleanAndKey(sb, this.seatMode, ". kuUwrrqtvYkujIkhv?");
            TextHelper.appendBooleanAndKey(sb, this.wishGiftEnabled, ". tgcnNkxg?");
            TextHelper.appendBooleanAndKey(sb, this.realLiveShown, ". icogNkuv?");
            TextHelper.appendBooleanAndKey(sb, this.gameEnabled, ". uwrgtYkp?");
            TextHelper.appendBooleanAndKey(sb, this.superWinEnabled, ". dcppgt?");
            TextHelper.appendBooleanAndKey(sb, this.bannerEnabled, ". icogDcppgt?");
            TextHelper.appendBooleanAndKey(sb, this.gameBannerEnabled, ". igoDqz?");
            TextHelper.appendBooleanAndKey(sb, this.giftBoxEnabled, ". eqkpTcpm?");
            return BuilderCloser.closeWithBoolean(sb, this.coinRankEnabled, ')');
        }

        @Override
        public final boolean isSuperWinEnabled() {
            return this.superWinEnabled;
        }

        @Override
        public final int getChatCount() {
            return this.chatCount;
        }

        @Override
        public final boolean isGameEnabled() {
            return this.gameEnabled;
        }

        @Override
        public final boolean isWishGiftEnabled() {
            return this.wishGiftEnabled;
        }

        @Override
        public final boolean isGameBannerEnabled() {
            return this.gameBannerEnabled;
        }

        @Override
        public final boolean isGiftBoxEnabled() {
            return this.giftBoxEnabled;
        }

        @Override
        public final boolean isBannerEnabled() {
            return this.bannerEnabled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LiveFeatures.BasicFeatures)) {
                return false;
            }
            LiveFeatures.BasicFeatures cmp = (LiveFeatures.BasicFeatures) other;
            if (this.chatCount != cmp.chatCount) {
                return false;
            } else if (this.seatMode != cmp.seatMode) {
                return false;
            } else if (this.wishGiftEnabled != cmp.wishGiftEnabled) {
                return false;
            } else if (this.realLiveShown != cmp.realLiveShown) {
                return false;
            } else if (this.gameEnabled != cmp.gameEnabled) {
                return false;
            } else if (this.superWinEnabled != cmp.superWinEnabled) {
                return false;
            } else if (this.bannerEnabled != cmp.bannerEnabled) {
                return false;
            } else if (this.gameBannerEnabled != cmp.gameBannerEnabled) {
                return false;
            } else if (this.giftBoxEnabled != cmp.giftBoxEnabled) {
                return false;
            } else {
                return this.coinRankEnabled == cmp.coinRankEnabled;
            }
        }

        @Override
        public final int hashCode() {
            // Folds the fields in the same order as equals, using the usual multiplier of 31, so
            // equal objects always hash equally. For example, chatCount 2 with seat mode on gives
            // 2*31+1 = 63 after the next line. Larger values wrap silently on int overflow.
            int result = this.chatCount;
            result = result * 31 + (this.seatMode ? 1 : 0);
            result = result * 31 + (this.wishGiftEnabled ? 1 : 0);
            result = result * 31 + (this.realLiveShown ? 1 : 0);
            result = result * 31 + (this.gameEnabled ? 1 : 0);
            result = result * 31 + (this.superWinEnabled ? 1 : 0);
            result = result * 31 + (this.bannerEnabled ? 1 : 0);
            result = result * 31 + (this.gameBannerEnabled ? 1 : 0);
            result = result * 31 + (this.giftBoxEnabled ? 1 : 0);
            // The last field is folded in and returned directly instead of being stored back into
            // result.
            return result * 31 + (this.coinRankEnabled ? 1 : 0);
        }

        @Override
        public final boolean isRealLiveShown() {
            return this.realLiveShown;
        }

        @Override
        public final boolean isSeatMode() {
            return this.seatMode;
        }

        @Override
        public final boolean isCoinRankEnabled() {
            return this.coinRankEnabled;
        }
    }

    /**
     * Has the same shape as BasicFeatures, but real-live is also taken from the caller. The
     * constructor fixes the other six flags on.
     */
    final class RealLiveFeatures implements LiveFeatures {
        /**
         * Public final fields, declared with real-live before wish-gift. Equals, hashCode and
         * toString all follow this order.
         */
        public final int chatCount;
        public final boolean seatMode;
        public final boolean realLiveShown;
        public final boolean wishGiftEnabled;
        public final boolean gameEnabled;
        public final boolean superWinEnabled;
        public final boolean bannerEnabled;
        public final boolean gameBannerEnabled;
        public final boolean giftBoxEnabled;
        public final boolean coinRankEnabled;

        public RealLiveFeatures(int chatCount, boolean seatMode, boolean realLiveShown, boolean wishGiftEnabled) {
            this.chatCount = chatCount;
            this.seatMode = seatMode;
            this.realLiveShown = realLiveShown;
            this.wishGiftEnabled = wishGiftEnabled;
            this.gameEnabled = true;
            this.superWinEnabled = true;
            this.bannerEnabled = true;
            this.gameBannerEnabled = true;
            this.giftBoxEnabled = true;
            this.coinRankEnabled = true;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.decode("Xgt5*rctv{EjcvEqwpv?"));
            IntAppender.appendIntAndKey(sb, this.chatCount, ". kuUwrrqtvRwdnkeEjcv?");
            TextHelper.appendBooleanAndKey(sb, this.seatMode, ". tgcnNkxg?");
            TextHelper.appendBooleanAndKey(sb, this.realLiveShown, ". kuUwrrqtvYkujIkhv?");
            TextHelper.appendBooleanAndKey(sb, this.wishGiftEnabled, ". icogNkuv?");
            TextHelper.appendBooleanAndKey(sb, this.gameEnabled, ". uwrgtYkp?");
            TextHelper.appendBooleanAndKey(sb, this.superWinEnabled, ". dcppgt?");
            TextHelper.appendBooleanAndKey(sb, this.bannerEnabled, ". icogDcppgt?");
            TextHelper.appendBooleanAndKey(sb, this.gameBannerEnabled, ". igoDqz?");
            TextHelper.appendBooleanAndKey(sb, this.giftBoxEnabled, ". eqkpTcpm?");
            return BuilderCloser.closeWithBoolean(sb, this.coinRankEnabled, ')');
        }

        @Override
        public final boolean isSuperWinEnabled() {
            return this.superWinEnabled;
        }

        @Override
        public final int getChatCount() {
            return this.chatCount;
        }

        @Override
        public final boolean isGameEnabled() {
            return this.gameEnabled;
        }

        @Override
        public final boolean isWishGiftEnabled() {
            return this.wishGiftEnabled;
        }

        @Override
        public final boolean isGameBannerEnabled() {
            return this.gameBannerEnabled;
        }

        @Override
        public final boolean isGiftBoxEnabled() {
            return this.giftBoxEnabled;
        }

        @Override
        public final boolean isBannerEnabled() {
            return this.bannerEnabled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LiveFeatures.RealLiveFeatures)) {
                return false;
            }
            LiveFeatures.RealLiveFeatures cmp = (LiveFeatures.RealLiveFeatures) other;
            if (this.chatCount != cmp.chatCount) {
                return false;
            } else if (this.seatMode != cmp.seatMode) {
                return false;
            } else if (this.realLiveShown != cmp.realLiveShown) {
                return false;
            } else if (this.wishGiftEnabled != cmp.wishGiftEnabled) {
                return false;
            } else if (this.gameEnabled != cmp.gameEnabled) {
                return false;
            } else if (this.superWinEnabled != cmp.superWinEnabled) {
                return false;
            } else if (this.bannerEnabled != cmp.bannerEnabled) {
                return false;
            } else if (this.gameBannerEnabled != cmp.gameBannerEnabled) {
                return false;
            } else if (this.giftBoxEnabled != cmp.giftBoxEnabled) {
                return false;
            } else {
                return this.coinRankEnabled == cmp.coinRankEnabled;
            }
        }

        @Override
        public final int hashCode() {
            // Follows the field order of equals. For example, chatCount 5 with seat mode off gives
            // 5*31+0 = 155 after the next line.
            int result = this.chatCount;
            result = result * 31 + (this.seatMode ? 1 : 0);
            result = result * 31 + (this.realLiveShown ? 1 : 0);
            result = result * 31 + (this.wishGiftEnabled ? 1 : 0);
            result = result * 31 + (this.gameEnabled ? 1 : 0);
            result = result * 31 + (this.superWinEnabled ? 1 : 0);
            result = result * 31 + (this.bannerEnabled ? 1 : 0);
            result = result * 31 + (this.gameBannerEnabled ? 1 : 0);
            result = result * 31 + (this.giftBoxEnabled ? 1 : 0);
            return result * 31 + (this.coinRankEnabled ? 1 : 0);
        }

        @Override
        public final boolean isRealLiveShown() {
            return this.realLiveShown;
        }

        @Override
        public final boolean isSeatMode() {
            return this.seatMode;
        }

        @Override
        public final boolean isCoinRankEnabled() {
            return this.coinRankEnabled;
        }
    }

    /**
     * Every flag except real-live comes from the caller. Real-live is always set off in the
     * constructor, so this type never reports it as on.
     */
    final class FullFeatures implements LiveFeatures {
        /**
         * Public final fields, in the order that equals, hashCode and toString walk them.
         */
        public final int chatCount;
        public final boolean seatMode;
        public final boolean gameEnabled;
        public final boolean superWinEnabled;
        public final boolean bannerEnabled;
        public final boolean gameBannerEnabled;
        public final boolean giftBoxEnabled;
        public final boolean wishGiftEnabled;
        public final boolean coinRankEnabled;
        public final boolean realLiveShown;

        /**
         * Seven booleans follow the count and seat mode in a fixed order. Swapping two of them
         * still compiles, so each call must pass them in this order, as the factory does.
         */
        public FullFeatures(int chatCount, boolean seatMode, boolean gameEnabled, boolean superWinEnabled,
                boolean bannerEnabled, boolean gameBannerEnabled, boolean giftBoxEnabled, boolean wishGiftEnabled,
                boolean coinRankEnabled) {
            this.chatCount = chatCount;
            this.seatMode = seatMode;
            this.gameEnabled = gameEnabled;
            this.superWinEnabled = superWinEnabled;
            this.bannerEnabled = bannerEnabled;
            this.gameBannerEnabled = gameBannerEnabled;
            this.giftBoxEnabled = giftBoxEnabled;
            this.wishGiftEnabled = wishGiftEnabled;
            this.coinRankEnabled = coinRankEnabled;
            this.realLiveShown = false;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringTable.decode("Xgt6*rctv{EjcvEqwpv?"));
            IntAppender.appendIntAndKey(sb, this.chatCount, ". kuUwrrqtvRwdnkeEjcv?");
            TextHelper.appendBooleanAndKey(sb, this.seatMode, ". icogNkuv?");
            TextHelper.appendBooleanAndKey(sb, this.gameEnabled, ". uwrgtYkp?");
            TextHelper.appendBooleanAndKey(sb, this.superWinEnabled, ". dcppgt?");
            TextHelper.appendBooleanAndKey(sb, this.bannerEnabled, ". icogDcppgt?");
            TextHelper.appendBooleanAndKey(sb, this.gameBannerEnabled, ". igoDqz?");
            TextHelper.appendBooleanAndKey(sb, this.giftBoxEnabled, ". kuUwrrqtvYkujIkhv?");
            TextHelper.appendBooleanAndKey(sb, this.wishGiftEnabled, ". eqkpTcpm?");
            TextHelper.appendBooleanAndKey(sb, this.coinRankEnabled, ". tgcnNkxg?");
            return BuilderCloser.closeWithBoolean(sb, this.realLiveShown, ')');
        }

        @Override
        public final boolean isSuperWinEnabled() {
            return this.superWinEnabled;
        }

        @Override
        public final int getChatCount() {
            return this.chatCount;
        }

        @Override
        public final boolean isGameEnabled() {
            return this.gameEnabled;
        }

        @Override
        public final boolean isWishGiftEnabled() {
            return this.wishGiftEnabled;
        }

        @Override
        public final boolean isGameBannerEnabled() {
            return this.gameBannerEnabled;
        }

        @Override
        public final boolean isGiftBoxEnabled() {
            return this.giftBoxEnabled;
        }

        @Override
        public final boolean isBannerEnabled() {
            return this.bannerEnabled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LiveFeatures.FullFeatures)) {
                return false;
            }
            LiveFeatures.FullFeatures cmp = (LiveFeatures.FullFeatures) other;
            if (this.chatCount != cmp.chatCount) {
                return false;
            } else if (this.seatMode != cmp.seatMode) {
                return false;
            } else if (this.gameEnabled != cmp.gameEnabled) {
                return false;
            } else if (this.superWinEnabled != cmp.superWinEnabled) {
                return false;
            } else if (this.bannerEnabled != cmp.bannerEnabled) {
                return false;
            } else if (this.gameBannerEnabled != cmp.gameBannerEnabled) {
                return false;
            } else if (this.giftBoxEnabled != cmp.giftBoxEnabled) {
                return false;
            } else if (this.wishGiftEnabled != cmp.wishGiftEnabled) {
                return false;
            } else if (this.coinRankEnabled != cmp.coinRankEnabled) {
                return false;
            } else {
                return this.realLiveShown == cmp.realLiveShown;
            }
        }

        @Override
        public final int hashCode() {
            // Uses the same order as equals. For example, chatCount 0 with seat mode on gives
            // 0*31+1 = 1 after the next line.
            int result = this.chatCount;
            result = result * 31 + (this.seatMode ? 1 : 0);
            result = result * 31 + (this.gameEnabled ? 1 : 0);
            result = result * 31 + (this.superWinEnabled ? 1 : 0);
            result = result * 31 + (this.bannerEnabled ? 1 : 0);
            result = result * 31 + (this.gameBannerEnabled ? 1 : 0);
            result = result * 31 + (this.giftBoxEnabled ? 1 : 0);
            result = result * 31 + (this.wishGiftEnabled ? 1 : 0);
            result = result * 31 + (this.coinRankEnabled ? 1 : 0);
            return result * 31 + (this.realLiveShown ? 1 : 0);
        }

        @Override
        public final boolean isRealLiveShown() {
            return this.realLiveShown;
        }

        @Override
        public final boolean isSeatMode() {
            return this.seatMode;
        }

        @Override
        public final boolean isCoinRankEnabled() {
            return this.coinRankEnabled;
        }
    }
}
