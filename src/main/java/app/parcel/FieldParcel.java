/*
 * Writes and reads tagged fields on an Android Parcel. Each field is laid out as a length int, an
 * id int and the payload; startField writes the header with a zero length, and endField, reached
 * through the next startField or a direct call, patches in the real length. On reading, seekField
 * hops from header to header using those lengths until it meets the requested id, and createChild
 * opens a nested instance on the same parcel that shares the caches handed to the base class.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class FieldParcel extends BaseParcel
{
    /**
     * endPos is the exclusive limit of the region seekField scans, which begins at startPos.
     */
    public final int endPos;
    public final Parcel parcel;
    public final String prefix;
    public final int startPos;
    /**
     * Id of the field being written, -1 until the first startField; endField does nothing while it
     * is negative.
     */
    public int currentTag;
    /**
     * Offset of the next header seekField will read; it starts at startPos.
     */
    public int readPos;
    /**
     * Id of the last header read, -1 before any; seekField compares it with the requested id.
     */
    public int currentField;
    /**
     * Maps each written field id to the offset of its length slot; a repeated id overwrites the
     * earlier offset.
     */
    public final SparseIntArray positions;

    // Writes a placeholder length followed by the field id; the length is patched in endField()
    @Override
    public void startField(int tagId)
    {
        // Closes the previous field first, so each field is finished when the next one starts; the
        // last field needs a separate endField call.
        endField();
        currentTag = tagId;
        positions.put(tagId, parcel.dataPosition());
        // Worked example: starting at offset 100, the length slot is at 100, the id at 104 and the
        // payload from 108; an int payload ends at 112, and endField then stores 12 at 100, a
        // length that includes the eight header bytes.
        parcel.writeInt(0);
        parcel.writeInt(tagId);
    }

    public FieldParcel(final Parcel parcel)
    {
        // Covers the parcel from its current position up to its data size, with an empty prefix
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public FieldParcel(final Parcel parcel, final int startPos, final int endPos,
                       final String prefix,
                       final ArrayMap<String, Method> methodCache,
                       final ArrayMap<String, Method> secondMethodCache,
                       final ArrayMap<String, Class> classCache)
    {
        super(methodCache, secondMethodCache, classCache);
        this.positions = new SparseIntArray();
        this.currentTag = -1;
        this.readPos = 0;
        this.currentField = -1;
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.readPos = startPos;
        this.prefix = prefix;
    }

    @Override
    public void endField()
    {
        if (this.currentTag >= 0) {
            final int value = this.positions.get(this.currentTag);
            final int dataPosition = this.parcel.dataPosition();
            // Jumps back to the length slot to write the distance, then returns to dataPosition so
            // later writes continue after the payload.
            this.parcel.setDataPosition(value);
            this.parcel.writeInt(dataPosition - value);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public BaseParcel createChild()
    {
        // The child starts at the parcel's current position; its end is the parent's endPos while
        // the parent has read no header, otherwise the parent's readPos, the end of the field just
        // sought. Each nesting level adds two spaces to prefix.
        final FieldParcel fieldParcel = new FieldParcel(parcel, parcel.dataPosition(), (this.readPos == this.startPos) ? this.endPos : this.readPos, this.prefix + "  ", this.methodCache, this.secondMethodCache, this.classCache);
        return fieldParcel;
    }

    @Override
    public boolean readBoolean()
    {
        // Any nonzero int counts as true; writeBoolean writes 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        final int length = this.parcel.readInt();
        // A length of -1 is how writeByteArray marks a null array.
        if (length < 0) {
            return null;
        }
        final byte[] array = new byte[length];
        this.parcel.readByteArray(array);
        return array;
    }

    @Override
    public CharSequence readCharSequence() {
        // Pairs with writeCharSequence, which uses the TextUtils parcel format.
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips over length-prefixed fields until the requested field id is found
    @Override
    public boolean seekField(final int field) {
        while (this.readPos < this.endPos) {
            if (this.currentField == field) {
                return true;
            }
            // Stops early once the current id's decimal text sorts after the requested one:
            // seeking 10 while at 9 returns false because "9" sorts after "10", while seeking 9
            // from the initial -1 keeps going because "-" sorts before digits.
            if (String.valueOf(this.currentField).compareTo(String.valueOf(field)) > 0) {
                return false;
            }
            // Reads the header at readPos, which leaves the data position at that field's payload,
            // and advances readPos by the stored length; with length 12 at offset 100, readPos
            // becomes 112.
            this.parcel.setDataPosition(this.readPos);
            final int size = this.parcel.readInt();
            this.currentField = this.parcel.readInt();
            this.readPos += size;
        }
        // Catches a match in the last field, whose header read moves readPos to endPos and ends
        // the loop.
        return this.currentField == field;
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Parcelable classes are resolved through FieldParcel's class loader.
        return (T)this.parcel.readParcelable(FieldParcel.class.getClassLoader());
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeBoolean(final boolean b) {
        this.parcel.writeInt((int)(b ? 1 : 0));
    }

    @Override
    public void writeByteArray(final byte[] array) {
        if (array != null) {
            // The length is written here and Parcel.writeByteArray writes its own as well, so
            // readByteArray must be used to read it back in step.
            this.parcel.writeInt(array.length);
            this.parcel.writeByteArray(array);
        }
        else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(final int n) {
        this.parcel.writeInt(n);
    }

    @Override
    public void writeParcelable(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(final String s) {
        this.parcel.writeString(s);
    }
}
