package app.ui4;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.meldedor.videocall.lib_commons.model.LevelConfig;

import core.AppContextHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Started by LevelIcons.loadLevels on the IO dispatcher: loads the icon of every entry of both
 * level lists into its LevelConfig, so getIconDrawable answers without a network load. An icon
 * that fails to load leaves its entry without a drawable.
 */
public final class LevelIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public LevelIconLoader(Continuation<? super LevelIconLoader> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LevelIconLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        load(LevelIcons.levels);
        load(LevelIcons.defaultLevels);
        return Unit.INSTANCE;
    }

    private static void load(Iterable<LevelConfig> configs) {
        for (LevelConfig config : configs) {
            String url = config.getIconUrl();
            if (url == null || url.length() == 0) {
                continue;
            }
            try {
                Drawable drawable = Glide.with(AppContextHolder.getContext()).load(url).submit().get();
                config.setIconRes(drawable);
            } catch (Exception e) {
                AppLog.logInfo("LevelIcons", "level icon not loaded: " + url);
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LevelIconLoader((Continuation) continuation);
    }
}
