/*
 * A BaseFcmImpl whose init, login, logout and onActivityResult do nothing, and whose isLogin and
 * isSupportLogout always return false, so callers always see a logged-out user who cannot log out.
 */
package app.fcm;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.valtaza.fcm.base.BaseFcmImpl;
import com.valtaza.fcm.base.FcmLoginType;
import com.valtaza.fcm.base.IFcmLoginListener;

public class EmptyFcmImpl extends BaseFcmImpl
{
    @Override
    public void init(Activity context)
    {

    }

    @Override
    public void login(FcmLoginType loginType, IFcmLoginListener fcmLoginListener)
    {

    }

    @Override
    public void logout(Activity context)
    {

    }

    @Override
    public boolean isLogin()
    {
        return false;
    }

    @Override
    public boolean isSupportLogout()
    {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {

    }
}
