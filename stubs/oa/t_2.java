// Stand-in for a Guava ListenableFuture.
package oa;

public interface t_2 extends java.util.concurrent.Future {
}
