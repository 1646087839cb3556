#!/usr/bin/env python3
"""Lays a tree of symlinks to every .kt/.java file under src/main/java and stubs/ except those that
excluded-sources.txt names (a file, or a folder ending in /), so that kotlinc and javac compile the
sources less the files that don't compile yet. Usage: link-sources.py OUT_DIR"""
import os, shutil, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRCS = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs')]
out = sys.argv[1]

excluded_files, excluded_dirs = set(), []
for line in open(os.path.join(ROOT, 'excluded-sources.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if not line:
        continue
    if line.endswith('/'):
        excluded_dirs.append(line)
    else:
        excluded_files.add(line)

shutil.rmtree(out, ignore_errors=True)
n = 0
for src in SRCS:
    for dp, _, fs in os.walk(src):
        for f in fs:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(dp, f), ROOT)
            if rel in excluded_files or any(rel.startswith(d) for d in excluded_dirs):
                continue
            dest = os.path.join(out, os.path.basename(src), os.path.relpath(os.path.join(dp, f), src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(dp, f), dest)
            n += 1
print(f'link-sources: {n} files')
