/*
 * Defines the contract a concrete parcel format fulfils: paired read and write methods per value
 * type, plus field tags so values are found by id rather than by position. Subclasses supply the
 * storage and encoding; this class only holds the lookup caches it is handed.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * A parcel of tagged fields: a writer opens each field with startField, a reader finds one with
 * seekField. The three caches are shared with every child parcel.
 */
public abstract class BaseParcel
{
    public final ArrayMap<String, Method> methodCache;
    public final ArrayMap<String, Method> secondMethodCache;
    public final ArrayMap<String, Class> classCache;

    /**
     * Stores the maps by reference without copying, so a child given the same maps shares every
     * entry a parent adds.
     */
    public BaseParcel(final ArrayMap<String, Method> methodCache,
                      final ArrayMap<String, Method> secondMethodCache,
                      final ArrayMap<String, Class> classCache)
    {
        this.methodCache = methodCache;
        this.secondMethodCache = secondMethodCache;
        this.classCache = classCache;
    }

    public abstract void startField(int tagId);

    /**
     * Closes the field opened by the last startField, so each writer's calls must come in pairs.
     */
    public abstract void endField();

    public abstract BaseParcel createChild();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract boolean seekField(int field);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean b);

    public abstract void writeByteArray(byte[] array);

    public abstract void writeCharSequence(CharSequence charSequence);

    public abstract void writeInt(int n);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String s);
}
