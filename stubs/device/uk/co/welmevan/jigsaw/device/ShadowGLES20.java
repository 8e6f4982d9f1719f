/*
 * Device stand-in: there is no GPU here, and Robolectric leaves GLES20's natives as calls that
 * answer 0 or null. This shadow answers what libGDX checks: fresh object names, shaders that
 * compile and programs that link, and the driver's strings.
 */
package uk.co.welmevan.jigsaw.device;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every create or gen call takes the next number from one counter for all kinds of object, unlike
 * real GL, where each kind has its own names, and compile and link status always read as success.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
    private static final AtomicInteger names = new AtomicInteger();

    @Implementation
    protected static int glCreateShader(int type) { return names.incrementAndGet(); }

    @Implementation
    protected static int glCreateProgram() { return names.incrementAndGet(); }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) { generate(n, buffers, offset); }

    @Implementation
    protected static void glGenBuffers(int n, IntBuffer buffers) { generate(n, buffers); }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) { generate(n, textures, offset); }

    @Implementation
    protected static void glGenTextures(int n, IntBuffer textures) { generate(n, textures); }

    @Implementation
    protected static void glGenFramebuffers(int n, int[] framebuffers, int offset) { generate(n, framebuffers, offset); }

    @Implementation
    protected static void glGenFramebuffers(int n, IntBuffer framebuffers) { generate(n, framebuffers); }

    @Implementation
    protected static void glGenRenderbuffers(int n, int[] renderbuffers, int offset) { generate(n, renderbuffers, offset); }

    @Implementation
    protected static void glGenRenderbuffers(int n, IntBuffer renderbuffers) { generate(n, renderbuffers); }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) { params[offset] = status(pname); }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) { params.put(params.position(), status(pname)); }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, int[] params, int offset) { params[offset] = status(pname); }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) { params.put(params.position(), status(pname)); }

    @Implementation
    protected static String glGetShaderInfoLog(int shader) { return ""; }

    @Implementation
    protected static String glGetProgramInfoLog(int program) { return ""; }

    @Implementation
    protected static String glGetString(int name) { return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "stand-in"; }

    /**
     * Any other query, such as info log length or active uniform count, answers 0 rather than the
     * driver's value.
     */
    private static int status(int pname) {
        return pname == GLES20.GL_COMPILE_STATUS || pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0;
    }

    private static void generate(int n, int[] out, int offset) {
        for (int i = 0; i < n; i++) out[offset + i] = names.incrementAndGet();
    }

    private static void generate(int n, IntBuffer out) {
        for (int i = 0; i < n; i++) out.put(out.position() + i, names.incrementAndGet());
    }
}
