// Stand-in for a library field builder.
package com.google.android.gms.internal.ads;

public class SchemaFieldBuilder {
    public Object index;
    public Object type;
    public Object defaultValue;
    public Object options;
    public Object schemaHolder;
    public Object fields;
    public Object schema;
    public boolean u;
}
