#!/bin/bash
# kotlinc outside Maven, for quick checks while bringing files in: kc.sh OUT_DIR SOURCES... (Java files are
# read for their symbols only). Needs app/target/maincp.txt (classpath.sh). At most 3 run at once.
M=~/.m2/repository
K=$M/org/jetbrains/kotlin
V=2.2.21
CCP=$K/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$K/kotlin-stdlib/$V/kotlin-stdlib-$V.jar:$K/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$K/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$(ls $K/kotlin-reflect/*/kotlin-reflect-*.jar | head -1):$(ls $M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$M/org/jetbrains/annotations/13.0/annotations-13.0.jar
PL="-Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/$V/kotlin-compose-compiler-plugin-embeddable-$V.jar -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/$V/kotlin-serialization-compiler-plugin-embeddable-$V.jar -Xplugin=$K/kotlin-parcelize-compiler/$V/kotlin-parcelize-compiler-$V.jar"
OUT=$1; shift
CP=$(cat "$(cd "$(dirname "$0")/../.." && pwd)/app/target/maincp.txt")
while true; do
  for i in 1 2 3; do
    exec 9>/tmp/kc.lock.$i
    if flock -n 9; then
      java ${KC_XMX:--Xmx5g} -Xss8m -cp "$CCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler $PL -no-stdlib -no-reflect -jvm-target 17 -Xjvm-default=all -nowarn -Xnullability-annotations=@android.annotation:ignore -opt-in=androidx.compose.runtime.InternalComposeApi -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.ui.ExperimentalComposeUiApi -opt-in=androidx.compose.foundation.ExperimentalFoundationApi -classpath "$CP" -d "$OUT" "$@"
      exit $?
    fi
  done
  sleep 2
done
