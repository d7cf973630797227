/*
 * Binds each banner slide by loading its bean's thumbnail URL through Glide into the holder's
 * image view. Glide is tied to the slide's item view.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Banner slides, each showing its resource's thumbnail.
 */
public class ImageAdapter extends BannerImageAdapter<StkResBean> {

    public ImageAdapter(List<StkResBean> beans) {
        super(beans);
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBean bean, int position, int size) {
        Glide.with(holder.itemView).load(bean.getThumbUrl()).into(holder.imageView);
    }
}
