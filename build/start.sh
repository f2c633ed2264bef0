#!/usr/bin/env bash
# Starts the app the way its host does: the launcher activity under Robolectric, through
# NPGApplication, following each screen that starts the next. Prints each screen's visible texts and
# saves its screenshot under target/screens/.
cd "$(dirname "$0")/.."
exec mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
