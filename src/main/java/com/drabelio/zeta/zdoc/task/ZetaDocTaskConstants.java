/*
 * String keys under which document tasks store and read shared objects in the engine's pipe map,
 * such as the activity and the config.
 */
package com.drabelio.zeta.zdoc.task;

public class ZetaDocTaskConstants {

    public static final String ZETA_DOC_PIPE_ACTIVITY ="zetaDocPipeActivity";

    public static final String ZETA_DOC_CONFIG="docConfig";

    public static final String ZETA_DOC_PREVIEW_SIZE ="docPreviewSize";


    public static final String ZETA_DOC_SCREENSIZE="docScreenSize";

    public static final String ZETA_DOC_SURFACE_VIEW_SIZE="docSurfaceViewSize";

    public static final String ZETA_DOC_CONFIG_POINTS ="docConfigPoints";

}
