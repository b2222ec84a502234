/* Stand-in for the OCR analyzer's native library libKzshAnalyzer: the engine states follow the calls made (init, start, pause, exec, final); it reads nothing from the frames. */
#include <jni.h>
#include <pthread.h>

/* States as KzshAnalyzer names them; PAUSE_IDLE stands for "not initialised" (before init, after final). */
enum { STATE_PAUSE_IDLE = -1, STATE_IDLE = 0, STATE_PAUSE = 1, STATE_EXEC = 2 };

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int state = STATE_PAUSE_IDLE;
static int group_num = 0;

/* Moves to next when the engine is in one of the allowed states (a bit mask of state + 1); returns 0, or -1 if not. */
static int move(int allowed, int next)
{
    int result = -1;
    pthread_mutex_lock(&lock);
    if (allowed & (1 << (state + 1))) {
        state = next;
        result = 0;
    }
    pthread_mutex_unlock(&lock);
    return result;
}

#define ANY_STATE 0xF
#define INITIALISED (ANY_STATE & ~(1 << (STATE_PAUSE_IDLE + 1)))
#define IN(s) (1 << ((s) + 1))

JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_InitKzshReader(
        JNIEnv *env, jclass clazz, jstring projectDirPath, jstring pkgName, jobject analysisData, jint upsidedown)
{
    if (projectDirPath == NULL || analysisData == NULL) {
        return -1;
    }
    pthread_mutex_lock(&lock);
    group_num = 0;
    pthread_mutex_unlock(&lock);
    return move(ANY_STATE, STATE_IDLE);
}

JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_StartKzshAnalyze(JNIEnv *env, jclass clazz)
{
    return move(IN(STATE_IDLE) | IN(STATE_PAUSE) | IN(STATE_EXEC), STATE_EXEC);
}

JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_PauseKzshAnalyze(JNIEnv *env, jclass clazz)
{
    return move(IN(STATE_EXEC) | IN(STATE_PAUSE), STATE_PAUSE);
}

/* A frame is taken only while the engine runs (started and not paused). */
JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_execKzshReader(
        JNIEnv *env, jclass clazz, jint formatNum, jbyteArray inputImage, jint sizeX, jint sizeY,
        jint drawFlag, jint drawType, jint brightCorrectFlag, jint correctLevel, jobject analysisData)
{
    if (inputImage == NULL || analysisData == NULL || sizeX <= 0 || sizeY <= 0) {
        return -1;
    }
    return move(IN(STATE_EXEC), STATE_EXEC);
}

JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_FinalKzshReader(JNIEnv *env, jclass clazz)
{
    return move(INITIALISED, STATE_PAUSE_IDLE);
}

JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_reAnlyzItem(JNIEnv *env, jclass clazz, jint itemId)
{
    int result = -1;
    pthread_mutex_lock(&lock);
    if (state != STATE_PAUSE_IDLE && itemId >= 0) {
        result = 0;
    }
    pthread_mutex_unlock(&lock);
    return result;
}

JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_GetKzshEngineState(JNIEnv *env, jclass clazz)
{
    pthread_mutex_lock(&lock);
    int current = state;
    pthread_mutex_unlock(&lock);
    return current;
}

JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_GetGroupNum(JNIEnv *env, jclass clazz)
{
    pthread_mutex_lock(&lock);
    int current = group_num;
    pthread_mutex_unlock(&lock);
    return current;
}

JNIEXPORT jint JNICALL Java_jp_co_torvora_kazashireader_jni_KzshAnalyzer_SetGroupNum(
        JNIEnv *env, jclass clazz, jint groupNo, jobject info)
{
    int result = -1;
    pthread_mutex_lock(&lock);
    if (state != STATE_PAUSE_IDLE && groupNo >= 0) {
        group_num = groupNo;
        result = 0;
    }
    pthread_mutex_unlock(&lock);
    return result;
}
