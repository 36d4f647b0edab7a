// Stand-in for AndroidX WorkManager ListenableWorker: the worker a foreground runnable holds.
package androidx.work;

public abstract class ListenableWorker {
}
