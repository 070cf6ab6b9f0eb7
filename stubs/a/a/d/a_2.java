// Stand-in for RxJava 2's shrunk Action.
package a.a.d;

public interface a_2 {
    void a() throws Exception;
}
