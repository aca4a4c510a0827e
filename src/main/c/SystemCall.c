/* The native SystemCall library behind BLSystemInterface: splits a command line into words and runs
   its program, returning when the program has ended. Blanks (space, tab) separate words; a double
   quote starts or ends a quoted part, in which blanks belong to the word, and is itself dropped; every
   other character stays as typed. The first word is the program, looked up on PATH; one that can't be
   started is reported on standard error. */
#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <sys/wait.h>

JNIEXPORT void JNICALL Java_com_zalvonor_britishlibrary_BLSystemInterface_system(JNIEnv *env, jobject self, jstring command)
{
  const char *line = (*env)->GetStringUTFChars(env, command, NULL);
  if (line == NULL) return;
  size_t length = strlen(line);
  char *words = malloc(length + 1);
  char **argv = malloc((length / 2 + 2) * sizeof(char *));
  int argc = 0, quoted = 0, inWord = 0;
  char *out = words;
  for (const char *c = line; *c; c++) {
    if (!quoted && (*c == ' ' || *c == '\t')) {
      if (inWord) { *out++ = '\0'; inWord = 0; }
      continue;
    }
    if (!inWord) { argv[argc++] = out; inWord = 1; }
    if (*c == '"') quoted = !quoted;
    else *out++ = *c;
  }
  if (inWord) *out = '\0';
  argv[argc] = NULL;
  if (argc > 0) {
    pid_t pid = fork();
    if (pid == 0) {
      execvp(argv[0], argv);
      fprintf(stderr, "%s: %s\n", argv[0], strerror(errno));
      _exit(127);
    }
    if (pid > 0) waitpid(pid, NULL, 0);
    else perror("fork");
  }
  free(argv);
  free(words);
  (*env)->ReleaseStringUTFChars(env, command, line);
}
