// Stand-in for RxJava 2's shrunk SingleOnSubscribe.
package a.a;

public interface l<T> {
    void a(j<T> emitter);
}
