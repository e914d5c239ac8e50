/*
 * Pairs two byte arrays in final fields, keeping the references as given.
 */
package keypair;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
