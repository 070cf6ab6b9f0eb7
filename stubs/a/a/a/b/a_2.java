// Stand-in for RxAndroid's AndroidSchedulers: a scheduler that posts to the main Looper.
package a.a.a.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Scheduler a() {
        return Schedulers.from(MAIN::post);
    }
}
