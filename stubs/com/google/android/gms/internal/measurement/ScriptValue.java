// Stand-in for Play measurement script value
package com.google.android.gms.internal.measurement;

public class ScriptValue {
}
