#!/usr/bin/env python3
"""Links every source file of src/main/java and stubs/ into target/src, less the files that
build-excludes.txt names (paths relative to the repository root, one a line, # for comments).
The compilers read target/src only, so a file joins the build when its line leaves the list."""
import os, shutil, sys

base, target = sys.argv[1], sys.argv[2]
out = os.path.join(target, 'src')
excluded = set()
listing = os.path.join(base, 'build-excludes.txt')
if os.path.exists(listing):
    for line in open(listing, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
# Classes compiled by an earlier run are removed, so a file that has left the build can't be
# satisfied by its stale class; what the AARs put into target/classes stays.
classes = os.path.join(target, 'classes')
exploded_list = os.path.join(target, 'aar', 'exploded.txt')
if os.path.exists(exploded_list) and os.path.isdir(classes):
    keep = set(open(exploded_list, encoding='utf-8').read().split('\n'))
    for dirpath, _, names in os.walk(classes):
        for name in names:
            path = os.path.join(dirpath, name)
            if os.path.relpath(path, classes) not in keep:
                os.remove(path)
count = 0
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for dirpath, _, names in os.walk(top):
        for name in names:
            if not name.endswith(('.kt', '.java')):
                continue
            path = os.path.join(dirpath, name)
            rel = os.path.relpath(path, base)
            if rel in excluded:
                continue
            dest = os.path.join(out, root.replace('/', '_'), os.path.relpath(path, top))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            count += 1
print(f'[sources] {count} files linked, {len(excluded)} excluded')
