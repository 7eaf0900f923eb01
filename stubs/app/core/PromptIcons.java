/*
 * Stand-in for Material's Icons.Filled.PlayArrow under the name one build calls it by: prompt
 * builds the icon on first use (a triangle pointing right, in a 24 by 24 viewport) and keeps it.
 */
package app.core;

import graphics.SolidColor;
import graphics.UnitValue;
import paths.PathData;
import vector.ImageVector;
import vector.ImageVectorBuilder;

public final class PromptIcons {
    private static ImageVector prompt;

    private PromptIcons() {
    }

    public static ImageVector prompt() {
        if (prompt == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                    false, 96);
            PathData path = new PathData(1);
            path.moveTo(8.0F, 5.0F);
            path.relativeQuadTo(0.0F, 7.0F, 0.0F, 14.0F);
            path.relativeQuadTo(5.5F, -3.5F, 11.0F, -7.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(UnitValue.black));
            prompt = builder.build();
        }
        return prompt;
    }
}
