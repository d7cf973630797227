/*
 * Stand-in for the maker SDK's KeyType (stark.common, not served by any registry): the third-party
 * keys the maker's key server hands out, by the number it knows each by.
 */
package stark.common.apis.stk;

public enum KeyType {
    BD_IMG_RECOG_ANIMAL_RECOG(1),
    BD_IMG_RECOG_CAR_RECOG(2),
    BD_IMG_RECOG_PLANT_RECOG(3);

    private final int value;

    KeyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
