/*
 * Device stand-in: the GL context object of an EGL context. There is no GPU here; the game's
 * GL calls go through GLES20 (see ShadowGLES20), so this only has to exist.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
