/*
 * Exercises the AI helpers, the key manager and the image recognition API over HTTP against an
 * ApiServer started once for the class, whose url the BaseApiSub setting points to. Each call goes
 * through answer, which hands a fresh Answer to the call as its callback and polls until success
 * is set. await allows up to 500 rounds of 10 ms plus Screens.idle, about five seconds, before
 * failing. png builds the pictures on the spot, so each expected answer follows from a colour and
 * a size. file writes bytes into the app cache dir for APIs that take a path.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.blankj.utilcode.util.EncodeUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.ai.baidu.BodySegHelper;
import app.ai.baidu.OcrHelper;
import app.ai.baidu.RecognitionHelper;
import app.ai.baidu.SpeechHelper;
import app.api.AppSwitchApi;
import app.api.KeyManageApi;
import apis.convert.BaiduResultConverter;
import flc.ast.Screens;
import okhttp3.FormBody;
import recognition.ImageRecognitionApi;
import stark.common.apis.base.HmSegRet;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

/**
 * The Baidu AI helpers, the key server and image recognition, against the stand-in server on this
 * machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaiduAiTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // The static field keeps the server, so it is started only once per JVM, however often
        // this method runs.
        if (server == null) {
            server = ApiServer.start(Integer.MAX_VALUE);
            System.setProperty(BaseApiSub.SERVER_SETTING, server.url());
        }
    }

    /** What a callback was handed. */
    static class Answer<T> {
        /**
         * Boxed so that null means no answer yet, which is what await polls for.
         */
        Boolean success;
        String msg;
        T data;

        void set(boolean success, String msg, T data) {
            this.success = success;
            this.msg = msg;
            this.data = data;
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Each round also calls Screens.idle, so callbacks posted to the main thread can arrive.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        // Checked once more after the loop, so an answer that arrives on the last round still
        // passes.
        assertTrue("no answer", done.getAsBoolean());
    }

    static <T> Answer<T> answer(java.util.function.Consumer<Answer<T>> call) throws InterruptedException {
        Answer<T> answer = new Answer<>();
        call.accept(answer);
        await(() -> answer.success != null);
        return answer;
    }

    /** A picture: a rectangle of one colour inside a white frame of the given width. */
    static byte[] png(int width, int height, int colour, int frame) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(colour);
        // With frame 0 the rectangle covers the whole picture; with frame 4 on 86x54, a white
        // border 4 pixels wide is left around it.
        canvas.drawRect(frame, frame, width - frame, height - frame, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static String base64(byte[] data) {
        return EncodeUtils.base64Encode2String(data);
    }

    static String file(String name, byte[] data) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file.getPath();
    }

    @Test
    public void recognitionNamesWhatThePictureShows() throws InterruptedException {
        RecognitionHelper helper = new RecognitionHelper();
        // Before setKeySecret the helper has no key, so the call fails with no data.
        Answer<?> noKey = answer(a -> helper.recognizeAnimal(null, base64(png(40, 20, Color.RED, 0)), a::set));
        assertFalse(noKey.success);
        assertNull(noKey.data);

        helper.setKeySecret("key", "secret");
        String red = base64(png(40, 20, Color.RED, 0));
        // The expected name follows from the picture's colour and size; this one is a red picture
        // of 40x20.
        assertEquals("红色 40x20", answer((Answer<stark.common.apis.baidu.bean.BdAiImgRet<List<stark.common.apis.baidu.bean.BdAiIcrDataRet>>> a) ->
                helper.recognizeAnimal(null, red, a::set)).data.getResult().get(0).name);
        assertEquals("无年份信息", answer((Answer<stark.common.apis.baidu.bean.BdAiImgRet<List<stark.common.apis.baidu.bean.BdAiCarIcrDataRet>>> a) ->
                helper.recognizeCar(null, base64(png(30, 30, Color.BLUE, 0)), a::set)).data.getResult().get(0).year);
        assertEquals("绿色 30x30", answer((Answer<stark.common.apis.baidu.bean.BdAiImgRet<List<stark.common.apis.baidu.bean.BdAiIcrDataRet>>> a) ->
                helper.recognizePlant(null, base64(png(30, 30, Color.GREEN, 0)), a::set)).data.getResult().get(0).name);

        // a web picture goes as url, which only Baidu can fetch; a broken picture is refused
        Answer<?> url = answer(a -> helper.recognizePlant(null, "http://example.invalid/a.png", a::set));
        assertFalse(url.success);
        assertEquals("image url can not be fetched here", url.msg);
        Answer<?> broken = answer(a -> helper.recognizePlant(null, base64(new byte[]{1, 2, 3}), a::set));
        assertFalse(broken.success);
        assertEquals("image format error", broken.msg);
    }

    @Test
    public void ocrSegmentationAndSpeech() throws Exception {
        OcrHelper ocr = new OcrHelper();
        ocr.setKeySecret("key", "secret");
        String card = base64(png(86, 54, Color.BLUE, 4));
        Answer<stark.common.apis.baidu.bean.BdAiImgRet<stark.common.apis.baidu.bean.BdAiOcrBankCardRet>> bank =
                answer(a -> ocr.recognizeBankCard(null, card, a::set));
        // Converts the delivered result to the common bean; this card picture is expected to give
        // a 16-digit number and type 1.
        OcrBankCardRet converted = BaiduResultConverter.toBankCardRet(bank.data.getResult());
        assertEquals(16, converted.bank_card_number.length());
        assertEquals(1, converted.bank_card_type);
        Answer<stark.common.apis.baidu.bean.BdAiOcrIdCardRet> id = answer(a -> ocr.recognizeIdCard(null, card, a::set));
        // The id card words carry the picture's size, here 86x54.
        assertEquals("{尺寸={words=86x54}}", BaiduResultConverter.toIdCardRet(id.data).words_result.toString());
        Answer<stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet> licence =
                answer(a -> ocr.recognizeBusinessLicense(null, base64(png(60, 80, Color.RED, 2)), a::set));
        assertEquals(1, BaiduResultConverter.toBusinessLicenseRet(licence.data).words_result_num);
        // an error inside a delivered answer is a failure
        String broken = base64(new byte[]{1, 2, 3});
        // List.of evaluates its arguments in order, so the three calls run and are awaited one
        // after another before the loop checks them.
        for (Answer<?> refused : List.of(answer(a -> ocr.recognizeBankCard(null, broken, a::set)),
                answer(a -> ocr.recognizeIdCard(null, broken, a::set)), answer(a -> ocr.recognizeBusinessLicense(null, broken, a::set)))) {
            assertFalse(refused.success);
            assertEquals("image format error", refused.msg);
        }

        BodySegHelper seg = new BodySegHelper();
        seg.setKeySecret("key", "secret");
        // A 20x20 picture with a black square inside a 5-pixel white frame; one person is
        // expected.
        Answer<stark.common.apis.baidu.bean.BdAiHmSegRet> cut = answer(a -> seg.segmentBody(null, base64(png(20, 20, Color.BLACK, 5)), a::set));
        HmSegRet person = BaiduResultConverter.toHmSegRet(cut.data);
        assertEquals(1, person.person_num);
        // foreground is a base64 PNG; it is decoded twice, once for the bytes and once for their
        // length.
        Bitmap foreground = BitmapFactory.decodeByteArray(EncodeUtils.base64Decode(person.foreground), 0,
                EncodeUtils.base64Decode(person.foreground).length);
        // Pixel (1,1) lies in the white frame and comes back fully transparent, while (10,10),
        // inside the square, stays black.
        assertEquals(0, Color.alpha(foreground.getPixel(1, 1)));
        assertEquals(Color.BLACK, foreground.getPixel(10, 10));

        SpeechHelper speech = new SpeechHelper();
        speech.setKeySecret("key", "secret");
        // 48000 zero bytes sent as pcm at 16000 per second. Read as 16-bit samples, that is 24000
        // samples lasting 1.5 s, the figure in the expected text.
        String recording = file("voice.pcm", new byte[48000]);
        Answer<stark.common.apis.baidu.bean.BdAiSpeechRet> heard = answer(a -> speech.recognizeSpeech(null, "pcm", 16000, recording, a::set));
        assertEquals(List.of("录音1.50秒"), BaiduResultConverter.toShortSpeechRecRet(heard.data).result);
    }

    @Test
    public void keyServerAndAppSwitches() throws Exception {
        // the key comes from the server given, not from the one the setting names
        ApiServer keyServer = ApiServer.start(Integer.MAX_VALUE);
        KeyManageApi keys = new KeyManageApi(keyServer.url());
        Answer<stark.common.apis.stk.bean.KmKeyInfo> key = answer(a -> keys.requestKeyInfo(null, KeyType.BD_IMG_RECOG_CAR_RECOG, a::set));
        // The key server is stopped only after answer has returned, so the reply has already
        // arrived.
        keyServer.stop();
        assertTrue(key.success);
        assertEquals("key-2-1", key.data.api_key);
        assertEquals("secret-2-1", key.data.api_secret);

        // An anonymous AppServerBaseApi builds the Retrofit service for AppSwitchApi on the class
        // server's url.
        AppSwitchApi switches = new AppServerBaseApi<AppSwitchApi>(server.url()) {
            @Override
            public AppSwitchApi createApiService() {
                return initRetrofit(baseUrl).create(AppSwitchApi.class);
            }
        }.getApiService();
        // handleObservable runs the call and passes its outcome to the Answer's set.
        Answer<AppServerBaseApiRet<AppSwitchBean>> ret = answer(a -> BaseApi.handleObservable(null,
                switches.getAppSwitch(new FormBody.Builder().add("channel", "yyb").build()), a::set));
        assertEquals("success", ret.data.message);
    }

    @Test
    public void imageRecognitionTakesItsKeyCachesAndRefreshesTheKeyAtTheQuota() throws Exception {
        ImageRecognitionApi api = new ImageRecognitionApi(new KeyManageApi(server.url()));
        String picture = file("yellow.png", png(24, 12, Color.YELLOW, 0));
        ShadowLog.clear();
        // keysIssued counts the keys the server has handed out; the first identify must fetch
        // exactly one.
        int keysBefore = server.keysIssued();
        Answer<List<ImgAnimalRet>> animal = answer(a -> api.identifyAnimal(null, picture, a::set));
        assertTrue(animal.success);
        assertEquals("黄色 24x12", animal.data.get(0).name);
        assertEquals(keysBefore + 1, server.keysIssued());
        // One statistics line is logged for each real call, naming the key type and the outcome.
        assertEquals("BD_IMG_RECOG_ANIMAL_RECOG success", ShadowLog.getLogsForTag(ApiStatisticApi.TAG).get(0).msg);

        // the same path comes from the cache, with no call
        Answer<List<ImgAnimalRet>> again = answer(a -> api.identifyAnimal(null, picture, a::set));
        assertEquals("黄色 24x12", again.data.get(0).name);
        // Still one statistics line: the repeat was answered without a request.
        assertEquals(1, ShadowLog.getLogsForTag(ApiStatisticApi.TAG).size());

        // With the daily limit at 1, one plant call still succeeds. The call on a new picture then
        // fails with no data, and afterwards the API fetches one more key, which await waits for.
        server.setDailyLimit(1);
        try {
            assertEquals("黄色 24x12", answer((Answer<List<ImgPlantRet>> a) -> api.identifyPlant(null, picture, a::set)).data.get(0).name);
            int keysAtLimit = server.keysIssued();
            String other = file("red.png", png(8, 8, Color.RED, 0));
            Answer<List<ImgPlantRet>> limited = answer(a -> api.identifyPlant(null, other, a::set));
            assertFalse(limited.success);
            assertNull(limited.data);
            await(() -> server.keysIssued() == keysAtLimit + 1);
        } finally {
            // Reset even on failure, because every test in the class shares this server.
            server.setDailyLimit(Integer.MAX_VALUE);
        }
    }
}
