package app.call4;

import androidx.lifecycle.b4;

import app.api.ContentApi;
import app.http.ApiResponse;
import app.net3.ServiceFactory;
import app.text.CharCodes;

public final class LoadUserInfoTask extends bgI.X implements bhC.bH_2 {
    public int state;
    public final String userId;
    public final TabFragmentFactory callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUserInfoTask) (Object) create(obj, (bhn.al_2) obj2)).invokeSuspend(bgm.bH_2.i);
    }

    /**
     * State 0 requests the content, state 1 resumes with the response, and any other state throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;
        int i = this.state;
        char[] chars;
        if (i != 0) {
            if (i != 1) {
                chars = new char[47];
                for (int i2 = 0; i2 < 47; i2++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i2);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharCodes.offset(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[i2] = (char) charAt;
                }
                throw new IllegalStateException(new String(chars));
            }
            // The resume step shares the same catch, so any exception here ends the task quietly.
            try {
                BG.K.pf(obj);
            } catch (Exception e) {
                e.printStackTrace();
                return bgm.bH_2.i;
            }
        } else {
            BG.K.pf(obj);
            // Request failures are printed and swallowed; liveData is not touched.
            try {
                ContentApi service = ServiceFactory.createService(ContentApi.class, true, true);
                String str = this.userId;
                this.state = 1;
                obj = service.getVideoChatContent(str, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return bgm.bH_2.i;
            }
        }
        // A null or unsuccessful response leaves liveData unchanged, and exceptions are only
        // printed.
        try {
            ApiResponse response = (ApiResponse) obj;
            if (response.isSuccess()) {
                ((b4) this.callback.liveData).aG(response.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bgm.bH_2.i;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object obj, bhn.al_2<?> completion) {
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new LoadUserInfoTask(this.userId, this.callback, (bhn.al_2) completion);
    }

    public LoadUserInfoTask(String userId, TabFragmentFactory callback, bhn.al_2<? super LoadUserInfoTask> completion) {
        super(2, (bhn.al_2) completion);
        this.userId = userId;
        this.callback = callback;
    }
}
