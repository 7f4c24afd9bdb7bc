#!/usr/bin/env python3
"""Keeps excluded-sources.txt honest (run from anywhere: python3 tools/update_excluded.py).

Moves pending/ back into src/main/java and stubs/, then builds from scratch, repeatedly: each round
the files with compile errors leave the build. First-commit files go on excluded-sources.txt; new
files (not in the first commit) go back to pending/, stand-ins to pending/stubs/. Ends when the
build passes. The first commit's R$*.java records always stay out.
"""
import os, re, shutil, subprocess, sys

FIRST = '8f106deda9169b09982be13cd545f0d5fa1603c8'
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
ROOT = os.getcwd()
JAVA = 'src/main/java/'


def move(src, dst):
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    shutil.move(src, dst)


for base, _, names in list(os.walk('pending')):
    for name in names:
        path = os.path.join(base, name)
        rel = os.path.relpath(path, 'pending')
        move(path, rel if rel.startswith('stubs/') else JAVA + rel)
first = set(p[len(JAVA):] for p in subprocess.run(['git', 'ls-tree', '-r', '--name-only', FIRST, JAVA],
            capture_output=True, text=True, check=True).stdout.split())
excluded = set(f for f in first if '/R$' in f)
while True:
    open('excluded-sources.txt', 'w').write(''.join(f + '\n' for f in sorted(excluded)))
    run = subprocess.run(['mvn', '-o', '-q', 'clean', 'compile'], capture_output=True, text=True)
    if run.returncode == 0:
        break
    out = run.stdout + run.stderr
    staged = set(re.findall(re.escape(ROOT) + r'/target/staged-src/([^\s:\[]+\.(?:java|kt))', out))
    stubs = set(re.findall(re.escape(ROOT) + r'/(stubs/[^\s:\[]+\.(?:java|kt))', out))
    if not staged and not stubs:
        sys.exit(out[-3000:])
    for f in staged:
        if f in first:
            excluded.add(f)
        elif os.path.exists(JAVA + f):
            move(JAVA + f, 'pending/' + f)
    for f in stubs:
        if os.path.exists(f):
            move(f, 'pending/' + f)
    print('left out this round:', len(staged) + len(stubs), flush=True)
for base, dirs, _ in os.walk(JAVA, topdown=False):
    if not os.listdir(base):
        os.rmdir(base)
print('build passes;', len(excluded), 'first-commit files left out')
