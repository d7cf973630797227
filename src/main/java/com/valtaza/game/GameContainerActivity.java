/*
 * Hosts any fragment class it is started with. start() puts the class into the intent under
 * "content" along with any extra arguments. initView reads it back, creates the fragment, passes
 * on the intent extras as its arguments and adds it to fl_game_container.
 */
package com.valtaza.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.game.databinding.ActivityGameContainerBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ObjectUtil;

public class GameContainerActivity extends BaseNoModelActivity<ActivityGameContainerBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_game_container;
    }

    public static void start(Context context, Class<? extends Fragment> content) {
        start(context, content, null);
    }

    public static void start(Context context, Class<? extends Fragment> content, Bundle bundle) {
        Intent intent = IntentUtil.getIntent(context, GameContainerActivity.class);
        // A Class object is Serializable, so it travels as an extra and is read back with
        // getSerializableExtra.
        intent.putExtra("content", content);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        if (intent != null) {
            // The content extra has to be present; the cast and fragment creation below depend on
            // it.
            Class cls = (Class) intent.getSerializableExtra("content");
            Fragment fragment = ObjectUtil.createFragment(cls);
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_game_container);
        }
    }

    @Override
    public void initData() {
    }
}
