/*
 * Declares three lookups by picture path: animal, car and plant. Each answers through a
 * ResultCallback with a list of that kind's results, and each takes the LifecycleOwner along with
 * the call.
 */
package recognizer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;

/**
 * Names what a picture, given by its path, shows.
 */
public interface ImageRecognizer {

    void identifyAnimal(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgAnimalRet>> cb);

    void identifyCar(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgCarRet>> cb);

    void identifyPlant(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgPlantRet>> cb);
}
