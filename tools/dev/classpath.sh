#!/bin/bash
# Writes app/target/maincp.txt: the app's compile class path (android-libs' jars and classes + android-all),
# for kc.sh. Run after android-deps.txt changes.
set -euo pipefail
root="$(cd "$(dirname "$0")/../.." && pwd)"
cd "$root"
mvn -B -q -pl android-libs package dependency:build-classpath -Dmdep.outputFile=cp.txt -DskipTests
mkdir -p app/target
echo "$(cat android-libs/cp.txt):$root/android-libs/target/classes:$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar" > app/target/maincp.txt
rm android-libs/cp.txt
