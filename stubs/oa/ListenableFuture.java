// Stand-in for a Guava ListenableFuture.
package oa;

public interface ListenableFuture extends java.util.concurrent.Future {
}
