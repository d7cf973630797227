/*
 * Runs image recognition for animals, cars and plants, each with its own key type. Each public
 * identify method first asks getKeyInfo for the key, and sets it on the shared client only when
 * key info arrives; it then calls the matching real method. A real method serves a disk-cached
 * result when one exists. Otherwise it sends the base64-encoded image through the client, converts
 * the reply entries into the common result types, caches non-empty lists, reports call statistics
 * and requests key info again when the request limit is reached. The caller's callback, when not
 * null, gets the outcome.
 */
package recognition;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ai.baidu.RecognitionHelper;
import app.api.KeyManageApi;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import recognizer.ImageRecognizer;
import callback.ResultCallback;

import stark.common.apis.BaseApiWithKey;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.utils.MD5Utils;

/**
 * 百度AI - 图像识别功能API
 */
public class ImageRecognitionApi extends BaseApiWithKey implements ImageRecognizer {

    public static final String TAG = "";

    /**
     * One client serves all three kinds, so it holds whichever key was set last when the next
     * request goes out.
     */
    public RecognitionHelper client = new RecognitionHelper();

    /**
     * The key manager goes to the base class, which supplies getKeyInfo and isReqLimitReached used
     * below.
     */
    public ImageRecognitionApi(KeyManageApi keyManageApi) {
        super(keyManageApi);
    }

    /**
     * Recognition waits on the key lookup, since the request is only started from inside the key
     * callback.
     */
    @Override
    public void identifyAnimal(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgAnimalRet>> cb) {
        getKeyInfo(owner, KeyType.BD_IMG_RECOG_ANIMAL_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo kmKeyInfo) {
                // With no key info, no request is sent; the caller gets the lookup's own success
                // flag and message with null data.
                if (kmKeyInfo != null) {
                    // The key must be set before realIdentifyAnimal runs, because the request goes
                    // out with whatever key the client holds.
                    client.setKeySecret(kmKeyInfo.api_key, kmKeyInfo.api_secret);
                    realIdentifyAnimal(owner, imgPath, cb);
                } else {
                    if (cb != null) {
                        cb.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    /**
     * Same flow as identifyAnimal, with the car key type and realIdentifyCar.
     */
    @Override
    public void identifyCar(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgCarRet>> cb) {
        getKeyInfo(owner, KeyType.BD_IMG_RECOG_CAR_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo kmKeyInfo) {
                if (kmKeyInfo != null) {
                    client.setKeySecret(kmKeyInfo.api_key, kmKeyInfo.api_secret);
                    realIdentifyCar(owner, imgPath, cb);
                } else {
                    if (cb != null) {
                        cb.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    /**
     * Same flow as identifyAnimal, with the plant key type and realIdentifyPlant.
     */
    @Override
    public void identifyPlant(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgPlantRet>> cb) {
        getKeyInfo(owner, KeyType.BD_IMG_RECOG_PLANT_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable KmKeyInfo kmKeyInfo) {
                if (kmKeyInfo != null) {
                    client.setKeySecret(kmKeyInfo.api_key, kmKeyInfo.api_secret);
                    realIdentifyPlant(owner, imgPath, cb);
                } else {
                    if (cb != null) {
                        cb.onResult(success, msg, null);
                    }
                }
            }
        });
    }

    /**
     * Serves a cached list when one exists; otherwise reads the whole image file, base64-encodes
     * it and sends it through the client.
     */
    public final void realIdentifyAnimal(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgAnimalRet>> cb) {
        // The kind prefix keeps animal, car and plant entries for one path apart. The key depends
        // only on the path string, so a different file saved under the same path still hits the
        // old entry.
        String cacheKey = MD5Utils.strToMd5By16("IdentifyAnimal:" + imgPath);
        String cacheData = CacheDiskStaticUtils.getString(cacheKey);
        // A cache hit always reports success with "Success", and skips both the network request
        // and the statistics call.
        if (!TextUtils.isEmpty(cacheData)) {
            Log.i(TAG, "realIdentifyAnimal: from cache.");
            // The cache holds the already converted ImgAnimalRet list as JSON, so it parses
            // straight back to that type.
            List<ImgAnimalRet> list = GsonUtils.fromJson(cacheData, new TypeToken<List<ImgAnimalRet>>() {}.getType());
            if (cb != null) {
                cb.onResult(true, "Success", list);
            }
            return;
        }

        client.recognizeAnimal(owner, EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imgPath)), new ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable BdAiImgRet<List<BdAiIcrDataRet>> ret) {
                // The list stays null when the reply is null or has no entries, so the caller gets
                // null data in those cases.
                List<ImgAnimalRet> list = null;
                if (ret != null) {
                    List<BdAiIcrDataRet> data = ret.getResult();
                    if (data != null && !data.isEmpty()) {
                        list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            list.add(ResultConverter.toAnimalRet(data.get(i)));
                        }
                        // Only non-empty lists are stored, so an empty or failed reply is
                        // requested again on the next call.
                        CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(list));
                    }

                    // When the error code means the request limit is reached, key info is
                    // requested again with true and no callback. The current reply is still handed
                    // to the caller below.
                    if (isReqLimitReached(ret.getError_code())) {
                        getKeyInfo(owner, KeyType.BD_IMG_RECOG_ANIMAL_RECOG, true, null);
                    }
                    // The call counts as successful only when the error code is 0; a null reply is
                    // not counted at all.
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_IMG_RECOG_ANIMAL_RECOG, ret.getError_code() == 0, 0, null);
                }
                // The success flag and message come from the client, not from the error code, so
                // success can arrive with a null list.
                if (cb != null) {
                    cb.onResult(success, msg, list);
                }
            }
        });
    }

    /**
     * Mirrors realIdentifyAnimal for cars, using the car entry type and toCarRet.
     */
    public final void realIdentifyCar(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgCarRet>> cb) {
        // The "IdentifyCar:" prefix keeps car entries apart from animal and plant entries for the
        // same path.
        String cacheKey = MD5Utils.strToMd5By16("IdentifyCar:" + imgPath);
        String cacheData = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheData)) {
            Log.i(TAG, "realIdentifyCar: from cache.");
            List<ImgCarRet> list = GsonUtils.fromJson(cacheData, new TypeToken<List<ImgCarRet>>() {}.getType());
            if (cb != null) {
                cb.onResult(true, "Success", list);
            }
            return;
        }

        client.recognizeCar(owner, EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imgPath)), new ResultCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable BdAiImgRet<List<BdAiCarIcrDataRet>> ret) {
                List<ImgCarRet> list = null;
                if (ret != null) {
                    List<BdAiCarIcrDataRet> data = ret.getResult();
                    if (data != null && !data.isEmpty()) {
                        list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            list.add(ResultConverter.toCarRet(data.get(i)));
                        }
                        // The converted car list is stored, so a cache hit parses it back as
                        // ImgCarRet.
                        CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(list));
                    }

                    // A request-limit error asks for car key info again, with true and no
                    // callback.
                    if (isReqLimitReached(ret.getError_code())) {
                        getKeyInfo(owner, KeyType.BD_IMG_RECOG_CAR_RECOG, true, null);
                    }
                    // Counts the car call as successful only for error code 0.
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_IMG_RECOG_CAR_RECOG, ret.getError_code() == 0, 0, null);
                }
                // The client's own flag and message reach the caller, with the list null when
                // nothing was converted.
                if (cb != null) {
                    cb.onResult(success, msg, list);
                }
            }
        });
    }

    /**
     * Mirrors realIdentifyAnimal for plants. Plant replies share the BdAiIcrDataRet entry type
     * with animals but go through toPlantRet.
     */
    public final void realIdentifyPlant(LifecycleOwner owner, @NonNull String imgPath, ResultCallback<List<ImgPlantRet>> cb) {
        String cacheKey = MD5Utils.strToMd5By16("IdentifyPlant:" + imgPath);
        String cacheData = CacheDiskStaticUtils.getString(cacheKey);
        if (!TextUtils.isEmpty(cacheData)) {
            Log.i(TAG, "realIdentifyPlant: from cache.");
            List<ImgPlantRet> list = GsonUtils.fromJson(cacheData, new TypeToken<List<ImgPlantRet>>() {}.getType());
            if (cb != null) {
                cb.onResult(true, "Success", list);
            }
            return;
        }

        client.recognizePlant(owner, EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(imgPath)), new ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable BdAiImgRet<List<BdAiIcrDataRet>> ret) {
                List<ImgPlantRet> list = null;
                if (ret != null) {
                    List<BdAiIcrDataRet> data = ret.getResult();
                    if (data != null && !data.isEmpty()) {
                        list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            list.add(ResultConverter.toPlantRet(data.get(i)));
                        }
                        // Only non-empty plant lists are cached, under the "IdentifyPlant:" key.
                        CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(list));
                    }

                    if (isReqLimitReached(ret.getError_code())) {
                        getKeyInfo(owner, KeyType.BD_IMG_RECOG_PLANT_RECOG, true, null);
                    }
                    // Counts the plant call as successful only for error code 0.
                    ApiStatisticApi.instance().apiCall(null, KeyType.BD_IMG_RECOG_PLANT_RECOG, ret.getError_code() == 0, 0, null);
                }
                // The caller gets the client's flag and message, with null data when the reply was
                // null or empty.
                if (cb != null) {
                    cb.onResult(success, msg, list);
                }
            }
        });
    }

}
