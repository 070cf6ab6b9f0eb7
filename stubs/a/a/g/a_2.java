// Stand-in for RxJava 2's shrunk Schedulers: hands on to io.reactivex.schedulers.Schedulers.
package a.a.g;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a_2 {
    public static Scheduler a() {
        return Schedulers.io();
    }
}
