#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml (run from anywhere: python3 tools/pin_resources.py).

public.xml pins each resource that res/ defines and the first commit's R$id / R$layout / R$string
record names, to the recorded id. Resources the code names only by a numeric literal are pinned by
hand in res/values/public_*.xml files, which this leaves alone. ids.xml declares the view ids the code
names (R.id.x) that no layout declares."""
import os, re, glob
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
J='src/main/java/'
rec={}
for f in glob.glob(J+'**/R$*.java', recursive=True):
    t=f.split('R$')[1][:-5]
    for n,v in re.findall(r'public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', open(f).read()):
        v=int(v,0); key=(t,n)
        if key in rec and rec[key]!=v: print('conflict',key)
        rec[key]=v
handpinned=set()
for f in glob.glob('src/main/res/values/public_*.xml'):
    handpinned |= set(re.findall(r'<public\s+type="(\w+)"\s+name="([^"]+)"', open(f).read()))
defined=set()
for f in glob.glob('src/main/res/values*/*.xml'):
    if os.path.basename(f).startswith('public') or os.path.basename(f) == 'ids.xml': continue
    x=open(f).read()
    for tag,n in re.findall(r'<(string|color|dimen|integer|bool|style|array|string-array|integer-array|plurals|attr|declare-styleable)\s+name="([^"]+)"',x):
        t={'string-array':'array','integer-array':'array'}.get(tag,tag)
        defined.add((t,n.replace('.','_')))
    for n,t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"',x): defined.add((t,n))
    for t,n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"',x): defined.add((t,n))
layout_ids=set()
for f in glob.glob('src/main/res/*/*'):
    d=os.path.basename(os.path.dirname(f)).split('-')[0]
    if d=='values': continue
    defined.add((d,os.path.splitext(os.path.basename(f))[0].split('.')[0]))
    layout_ids.update(re.findall(r'@\+id/(\w+)',open(f,errors='ignore').read()))
# ids the code names
code=''
for f in glob.glob(J+'**/*.java',recursive=True)+glob.glob(J+'**/*.kt',recursive=True):
    if '/R$' not in f: code+=open(f,errors='ignore').read()
used_ids=set(re.findall(r'\bR(?:\.|\$)id\.(\w+)',code))
# aapt 1 reads public.xml before the layouts' @+id, so every pinned id is declared here
missing=sorted(n for n in used_ids|layout_ids if ('id',n) not in defined and ('id',n) in rec)
with open('src/main/res/values/ids.xml','w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- The recorded view ids the code or a layout names, pinned in public.xml. -->\n<resources>\n')
    for n in missing: f.write(f'    <item type="id" name="{n}" />\n')
    f.write('</resources>\n')
    defined |= {('id',n) for n in missing}
pins=sorted((t,n,rec[(t,n)]) for (t,n) in defined if (t,n) in rec and (t,n) not in handpinned)
with open('src/main/res/values/public.xml','w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated: each resource pinned to the id of the first commit\'s R$* record or of a numeric literal in the code. -->\n<resources>\n')
    for t,n,v in pins: f.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}" />\n')
    f.write('</resources>\n')
print('pinned',len(pins),'ids added',len(missing))
