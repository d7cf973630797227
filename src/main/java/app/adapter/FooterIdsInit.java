/*
 * Provides the zero-argument factory that ItemAdapter's lazy footer ID list calls on first access,
 * producing a new empty ArrayList of Integer.
 */
package app.adapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FooterIdsInit extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {

    public static final FooterIdsInit INSTANCE = new FooterIdsInit();

    public FooterIdsInit() {
        super(0);
    }

    @Override
    public final ArrayList<Integer> invoke() {
        return new ArrayList<>();
    }
}
