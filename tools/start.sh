#!/bin/bash
# Starts the app as a tap on its launcher icon would, under Robolectric, with the backend stand-in
# on 127.0.0.1, and prints the screen reached and its visible texts.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
