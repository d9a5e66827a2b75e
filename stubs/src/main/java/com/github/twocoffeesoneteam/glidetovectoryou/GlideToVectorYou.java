// Stand-in for the GlideToVectorYou library (not served here): Glide fetches the SVG file (with its
// cache), androidsvg renders it to a picture, and the ImageView shows it.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GlideToVectorYou {
    private Context context;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        Glide.with(context).asFile().load(uri).into(new CustomViewTarget<ImageView, File>(imageView) {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                try (InputStream in = new FileInputStream(resource)) {
                    SVG svg = SVG.getFromInputStream(in);
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    view.setImageDrawable(new PictureDrawable(svg.renderToPicture()));
                } catch (IOException | SVGParseException e) {
                    Log.w("GlideToVectorYou", "not an SVG: " + uri, e);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                Log.w("GlideToVectorYou", "could not load " + uri);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }
}
