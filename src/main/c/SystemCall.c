/* The native SystemCall library behind BLSystemInterface: runs a command line and returns when it has ended. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT void JNICALL Java_com_zalvonor_britishlibrary_BLSystemInterface_system(JNIEnv *env, jobject self, jstring command)
{
  const char *line = (*env)->GetStringUTFChars(env, command, NULL);
  if (line == NULL) return;
  system(line);
  (*env)->ReleaseStringUTFChars(env, command, line);
}
