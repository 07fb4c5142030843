/*
 * Protocol-buffer style message with a repeated ProtoItem field and four optional scalar fields,
 * each null when absent. computeSize and writeFields visit the same fields in the same order with
 * the same numbers: items 1, label 2, firstValue 3, secondValue 4, count 5. readFrom parses them
 * back and appends repeated items to any already present. equals and hashCode compare and hash the
 * same five fields.
 */
package app.ads.overlay;

import java.io.UnsupportedEncodingException;

public final class ProtoMessage extends ProtoBase {
    public String label = null;

    public Long secondValue = null;

    public Integer count = null;

    /** Each item of the message. */
    public ProtoItem[] items = ProtoItem.emptyInstances();

    public Long firstValue = null;

    public ProtoMessage() {cachedSize = -1;}


    @Override
    public int computeSize() {
        int result = 0;
        // Null entries in items are skipped, here and in writeFields, so they add no bytes.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ProtoItem element = items[i];
                if (element != null) result += ProtoWriter.sizeOf(1, element);
            }
        }
        if (label != null) result += ProtoWriter.sizeOf(2, label);
        if (firstValue != null) result += ProtoWriter.sizeOf(3, firstValue);
        if (secondValue != null) result += ProtoWriter.sizeOf(4, secondValue);
        if (count != null) result += ProtoWriter.sizeOf(5, count);
        return result;
    }


    @Override
    public void writeFields(ProtoWriter output) throws ProtoWriter.BufferFullException {
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ProtoItem element = items[i];
                if (element != null) output.write(1, element);
            }
        }
        if (label != null) output.write(2, label);
        if (firstValue != null) output.write(3, firstValue);
        if (secondValue != null) output.write(4, secondValue);
        if (count != null) output.write(5, count);
    }

    @Override
    public ProtoBase readFrom(ProtoReader input) throws ProtoParseException, UnsupportedEncodingException {
        // Each tag is (field number << 3) | wire type, so 10 = 1<<3|2 is a length-delimited item
        // and 18 = 2<<3|2 is the label. Tags 24, 32 and 40 are fields 3, 4 and 5 as varints.
        while (true) {
            int tag = input.nextTag();
            switch (tag) {
                // A tag of 0 ends the message. An unknown tag is skipped, and a false result from
                // skipTag also stops parsing, keeping the fields read so far.
                case 0: return this;
                default: {
                    if (!input.skipTag(tag)) return this;
                    break;
                }

                case 10: {
                    // Existing items are kept and new ones appended: with 2 items already present
                    // and a length1 of 3, newArray has 5 slots, indexes 0 and 1 are copied, and
                    // indexes 2 to 4 are read.
                    int length1 = ProtoWire.repeatedCount(input, 10);
                    ProtoItem[] newArray =
                            new ProtoItem[length1 + (items == null ? 0 : items.length)];
                    if (items != null) {
                        System.arraycopy(items, 0, newArray, 0, items.length);
                    }
                    // Every new item except the last is followed by input.nextTag() to consume the
                    // tag that comes before the next item. The last item is read without it, so
                    // the outer loop's nextTag reads the following field.
                    for (int i = items == null ? 0 : items.length;
                         i < newArray.length - 1; i++) {
                        newArray[i] = new ProtoItem();
                        input.readNested(newArray[i]);
                        input.nextTag();
                    }
                    newArray[newArray.length - 1] = new ProtoItem();
                    input.readNested(newArray[newArray.length - 1]);
                    items = newArray;
                    break;
                }

                case 18: {
                    // A repeated scalar tag overwrites the earlier value; only items accumulates.
                    label = input.readText();
                    break;
                }

                case 24: {
                    firstValue = input.readLong();
                    break;
                }

                case 32: {
                    secondValue = input.readLong();
                    break;
                }

                case 40: {
                    count = input.readInt();
                    break;
                }
            }
        }
    }

    public static volatile ProtoMessage[] emptyArrayCache;
    /**
     * Double-checked lazy creation of one shared zero-length array; the volatile field lets the
     * unlocked first check see a fully published array.
     */
    public static ProtoMessage[] emptyInstances() {
        if (emptyArrayCache == null) {
            synchronized (ProtoUtil.INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ProtoMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ProtoMessage)) {
            return false;
        }
        ProtoMessage other = (ProtoMessage) object;
        if (!ProtoUtil.arraysEqual(items, other.items))
            return false;
        // Each scalar matches only when both values are null, or both are non-null and equal.
        if (label == null) {
            if (other.label != null)
                return false;
        } else if (!label.equals(other.label))
            return false;
        if (firstValue == null) {
            if (other.firstValue != null)
                return false;
        } else if (!firstValue.equals(other.firstValue))
            return false;
        if (secondValue == null) {
            if (other.secondValue != null)
                return false;
        } else if (!secondValue.equals(other.secondValue))
            return false;
        if (count == null) {
            if (other.count != null)
                return false;
        } else if (!count.equals(other.count))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Mixing in the class name ties the hash to ProtoMessage; each null field adds 0, matching
        // how equals handles nulls.
        result = 31 * result + ProtoMessage.class.getName().hashCode();
        result = 31 * result + ProtoUtil.arrayHash(items);
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + (firstValue == null ? 0 : firstValue.hashCode());
        result = 31 * result + (secondValue == null ? 0 : secondValue.hashCode());
        result = 31 * result + (count == null ? 0 : count.hashCode());
        return result;
    }
}
