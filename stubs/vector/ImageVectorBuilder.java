/*
 * Stand-in for Compose's ImageVector.Builder under a readable name: the image's name, default
 * size (dp) and viewport, then paths added with their fill; build gives the ImageVector. The
 * tint, blend mode, auto-mirror flag and defaults mask are taken as the real builder takes them.
 */
package vector;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<Object> paths = new ArrayList<>();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addPath(pathData, fill): one path of the image, filled with the brush. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<Object> nodes, graphics.SolidColor fill) {
        builder.paths.add(new Object[]{nodes, fill});
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth,
                this.viewportHeight, new ArrayList<>(this.paths));
    }
}
