#!/usr/bin/env python3
"""Computes the flat dependency list of the app, Gradle-style (the highest version asked for wins), from the
top-level coordinates in build/deps.txt, and prints the <dependency> elements for pom.xml. AARs get
<type>aar</type>; every entry excludes *:*, since AAR POMs name their AAR dependencies as jars.
Lines in deps.txt: `g:a:v[:aar]` a top-level coordinate; `pin g:a:v` forces a version (aapt 10 ceilings);
`skip g:a` leaves an artifact out. POMs are read from ~/.m2, fetched by Maven when missing.
Run: python3 build/deps.py > /tmp/deps.xml, then paste between the markers in pom.xml."""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def load(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                       capture_output=True)
    root = ET.parse(p).getroot()
    for e in root.iter():
        e.tag = e.tag.replace(NS, "")
    return root


def props(root, g, v):
    pr = {"project.version": v, "version": v, "project.groupId": g}
    parent = root.find("parent")
    if parent is not None:
        pg, pa, pv = (parent.findtext(k) for k in ("groupId", "artifactId", "version"))
        pr.update(props(load(pg, pa, pv), pg, pv))
        pr["project.parent.version"] = pv
    for p in root.findall("properties/*"):
        pr[p.tag] = (p.text or "").strip()
    return pr


def managed(root, pr):
    out = {}
    parent = root.find("parent")
    if parent is not None:
        pg, pa, pv = (parent.findtext(k) for k in ("groupId", "artifactId", "version"))
        proot = load(pg, pa, pv)
        out.update(managed(proot, props(proot, pg, pv)))
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        out[(sub(d.findtext("groupId"), pr), sub(d.findtext("artifactId"), pr))] = sub(d.findtext("version"), pr)
    return out


def sub(s, pr):
    return re.sub(r"\$\{([^}]+)\}", lambda m: pr.get(m.group(1), m.group(0)), (s or "").strip())


def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.\-]", v.lstrip("v"))]


def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b


def main():
    top, pins, skips = [], {}, set()
    for line in open(os.path.join(os.path.dirname(__file__), "deps.txt")):
        w = line.split("#")[0].split()
        if not w:
            continue
        if w[0] == "pin":
            g, a, v = w[1].split(":")
            pins[(g, a)] = v
        elif w[0] == "skip":
            skips.add(tuple(w[1].split(":")))
        else:
            top.append(w[0].split(":")[:3])
    chosen, seen, queue = {}, set(), [tuple(c) for c in top]
    while queue:
        g, a, v = queue.pop(0)
        if (g, a) in skips:
            continue
        v = pins.get((g, a), v)
        if (g, a) in chosen and not newer(v, chosen[(g, a)]):
            continue
        chosen[(g, a)] = v
        if (g, a, v) in seen:
            continue
        seen.add((g, a, v))
        root = load(g, a, v)
        pr = props(root, g, v)
        mg = managed(root, pr)
        for d in root.findall("dependencies/dependency"):
            if d.findtext("scope") in ("test", "provided", "system") or d.findtext("optional") == "true":
                continue
            dg, da = sub(d.findtext("groupId"), pr), sub(d.findtext("artifactId"), pr)
            dv = sub(d.findtext("version"), pr) or mg.get((dg, da), "")
            dv = dv.strip("[]").split(",")[0]
            if dv:
                queue.append((dg, da, dv))
    for (g, a), v in sorted(chosen.items()):
        pack = load(g, a, v).findtext("packaging") or "jar"
        typ = "\n      <type>aar</type>" if pack == "aar" else ""
        print(f"    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n      <version>{v}</version>{typ}\n"
              f"      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n    </dependency>")


if __name__ == "__main__":
    main()
