#!/bin/bash
# Quick test runs outside Maven: jt.sh OUT TEST_CLASS[#method] [FILES...]
# Compiles FILES (test sources, and any main sources changed since the last full build in /work/build;
# .kt with kotlinc, then .java with javac) into OUT/classes, in front of the last full build, and runs
# TEST_CLASS with JUnit under Robolectric. RES=1 first regenerates R and the resource table into OUT
# (after a change under src/main/res). At most 3 test JVMs run at once.
set -euo pipefail
root="$(cd "$(dirname "$0")/../.." && pwd)"
OUT=$(realpath -m "$1"); TEST=$2; shift 2
B=/work/build
rm -rf "$OUT/classes"; mkdir -p "$OUT/classes/com/android/tools"
CP="$OUT/classes:$B/test-classes:$B/classes:$(cat $B/cp.txt)"
apk=$B/android/resources.ap_
if [ "${RES:-0}" = 1 ]; then
  flock /tmp/aapt.lock bash "$root/tools/aapt.sh" "$OUT/target" >/dev/null
  javac -nowarn -d "$OUT/classes" -cp "$CP" $(find "$OUT/target/generated-sources/r" -name '*.java') 2>&1 | grep -v '^Note:' || true
  apk=$OUT/target/android/resources.ap_
fi
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.app.tgtg\n' \
  "$root/src/main/AndroidManifest.xml" "$apk" > "$OUT/classes/com/android/tools/test_config.properties"
kts=(); javas=()
for f in "$@"; do case "$f" in *.kt) kts+=("$f");; *.java) javas+=("$f");; esac; done
if [ ${#kts[@]} -gt 0 ]; then
  echo "$CP" > "$OUT/cp.txt"
  M=~/.m2/repository; K=$M/org/jetbrains/kotlin; V=2.2.21
  CCP=$K/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$K/kotlin-stdlib/$V/kotlin-stdlib-$V.jar:$K/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$K/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$(ls $K/kotlin-reflect/*/kotlin-reflect-*.jar | head -1):$(ls $M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$M/org/jetbrains/annotations/13.0/annotations-13.0.jar
  PL="-Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/$V/kotlin-compose-compiler-plugin-embeddable-$V.jar -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/$V/kotlin-serialization-compiler-plugin-embeddable-$V.jar -Xplugin=$K/kotlin-parcelize-compiler/$V/kotlin-parcelize-compiler-$V.jar"
  java -Xmx3g -Xss8m -cp "$CCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler $PL -no-stdlib -no-reflect -jvm-target 17 \
    -Xjvm-default=all -nowarn -Xnullability-annotations=@android.annotation:ignore \
    -opt-in=androidx.compose.runtime.InternalComposeApi -opt-in=androidx.compose.material3.ExperimentalMaterial3Api \
    -opt-in=androidx.compose.ui.ExperimentalComposeUiApi -opt-in=androidx.compose.foundation.ExperimentalFoundationApi \
    -Xfriend-paths=$B/classes -module-name app -classpath "$CP" -d "$OUT/classes" "${kts[@]}" "${javas[@]}"
fi
if [ ${#javas[@]} -gt 0 ]; then
  javac -nowarn -encoding UTF-8 -d "$OUT/classes" -cp "$CP" "${javas[@]}" 2>&1 | grep -v '^Note:' || true
fi
cls=${TEST%%#*}
run=(org.junit.runner.JUnitCore "$cls")
if [[ "$TEST" == *#* ]]; then
  run=(app.testing.RunOne "$cls" "${TEST#*#}")
  mkdir -p "$OUT/classes/app/testing"
  cat > "$OUT/RunOne.java" <<'EOF'
package app.testing;
public class RunOne { public static void main(String[] a) throws Exception {
  org.junit.runner.Result r = new org.junit.runner.JUnitCore().run(org.junit.runner.Request.method(Class.forName(a[0]), a[1]));
  for (org.junit.runner.notification.Failure f : r.getFailures()) { System.out.println(f.getTestHeader()); f.getException().printStackTrace(System.out); }
  System.out.println(r.wasSuccessful() ? "OK (" + r.getRunCount() + ")" : "FAILURES: " + r.getFailureCount()); System.exit(r.wasSuccessful() ? 0 : 1); } }
EOF
  javac -d "$OUT/classes" -cp "$CP" "$OUT/RunOne.java"
fi
while true; do
  for i in 1 2 3; do
    exec 9>/tmp/jt.lock.$i
    if flock -n 9; then
      cd "$root/app"
      exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -cp "$CP" "${run[@]}"
    fi
  done
  sleep 3
done
