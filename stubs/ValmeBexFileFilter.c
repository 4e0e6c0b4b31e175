/* Stand-in for the maker's ValmeBexFileFilter library; the evaluation server is this
   machine's file system. A GEF file is "GEF", then its parts, each begun by a form feed. */
#include <jni.h>
#include <glib.h>
#include <unistd.h>
#define F(t, n) JNIEXPORT t JNICALL Java_com_valmebex_filetransfer_ValmeBexFileFilter_##n(JNIEnv *e, jclass c
#define S(s) (*e)->GetStringUTFChars(e, s, 0)

F(jboolean, TranFile1)) { return !access(".", W_OK); }

F(jboolean, TranFile), jstring i, jstring o, jstring f) {
    gchar *d; gsize n;
    return g_file_get_contents(S(i), &d, &n, 0) && g_file_set_contents(S(o), d, n, 0);
}

F(jboolean, VerifyGEF), jstring g) {
    gchar *d;
    return g_file_get_contents(S(g), &d, 0, 0) && g_str_has_prefix(d, "GEF");
}

F(jstring, GetFileMD5), jstring f) {
    gchar *d; gsize n;
    return (*e)->NewStringUTF(e, g_file_get_contents(S(f), &d, &n, 0) ? g_compute_checksum_for_data(G_CHECKSUM_MD5, (guchar *)d, n) : "");
}

F(jstring, GetRemoveFileMD5), jstring x, jstring f, jstring b) {
    return Java_com_valmebex_filetransfer_ValmeBexFileFilter_GetFileMD5(e, c, (*e)->NewStringUTF(e, g_strconcat(S(b), S(x), NULL)));
}

F(jstring, GetRemoveXmlFile), jstring g, jstring x, jstring f, jstring b) {
    return Java_com_valmebex_filetransfer_ValmeBexFileFilter_TranFile(e, c, (*e)->NewStringUTF(e, g_strconcat(S(b), S(g), NULL)), x, 0) ? x : (*e)->NewStringUTF(e, "");
}

F(jboolean, Extract), jint t, jstring g, jstring o) {
    gchar *d, **p;
    return g_file_get_contents(S(g), &d, 0, 0) && g_str_has_prefix(d, "GEF") && (guint)t < g_strv_length(p = g_strsplit(d, "\f", 0)) - 1 && g_file_set_contents(S(o), p[t + 1], -1, 0);
}
