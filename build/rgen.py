#!/usr/bin/env python3
"""Helpers of build/prepare.sh.
patch AARS UNPACKED: patches each library's res for aapt 10 and prints the res folders to link, in order.
rclasses AARS UNPACKED RAPP OUT: copies the app's R.java and writes each library package's R with the names of
its R.txt and the values aapt gave them (the library bytecode reads them)."""
import os, re, shutil, sys


def libs(aars, unpacked):
    for f in sorted(os.listdir(aars)):
        if f.endswith(".aar"):
            d = os.path.join(unpacked, f[:-4])
            m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
            yield d, m.group(1)


def patch(aars, unpacked):
    for d, _ in libs(aars, unpacked):
        res = os.path.join(d, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        stamp = os.path.join(d, ".patched")
        if not os.path.exists(stamp):
            for root, _, files in os.walk(res):
                for f in files:
                    if not f.endswith(".xml"):
                        continue
                    p = os.path.join(root, f)
                    s = t = open(p, encoding="utf-8").read()
                    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", t)
                    t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
                    if t != s:
                        open(p, "w", encoding="utf-8").write(t)
            rtxt = os.path.join(d, "R.txt")
            ids = sorted({l.split()[2] for l in open(rtxt) if l.startswith("int id ")}) if os.path.exists(rtxt) else []
            if ids:
                os.makedirs(os.path.join(res, "values"), exist_ok=True)
                with open(os.path.join(res, "values", "zz_forward_ids.xml"), "w") as out:
                    out.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in ids) + "</resources>\n")
            open(stamp, "w").close()
        print(res)


def rclasses(aars, unpacked, rapp, out):
    table = {}
    for l in open(os.path.join(rapp, "R.txt")):
        kind, typ, name, val = l.rstrip("\n").split(" ", 3)
        table[(typ, name)] = (kind, val)
    shutil.rmtree(out, ignore_errors=True)
    app = os.path.join(rapp, "com", "quarira", "jingkuapp", "R.java")
    os.makedirs(os.path.join(out, "com", "quarira", "jingkuapp"))
    shutil.copy(app, os.path.join(out, "com", "quarira", "jingkuapp", "R.java"))
    done = {"com.quarira.jingkuapp"}
    for d, pkg in libs(aars, unpacked):
        rtxt = os.path.join(d, "R.txt")
        if pkg in done or not os.path.exists(rtxt):
            continue
        types = {}
        for l in open(rtxt):
            w = l.split()
            if len(w) >= 3 and (w[1], w[2]) in table:
                types.setdefault(w[1], set()).add(w[2])
        if not types:
            continue
        done.add(pkg)
        body = [f"package {pkg};\n\npublic final class R {{"]
        for typ in sorted(types):
            body.append(f"  public static final class {typ} {{")
            for name in sorted(types[typ]):
                kind, val = table[(typ, name)]
                body.append(f"    public static final {kind} {name} = {val};" if kind == "int"
                            else f"    public static final int[] {name} = {{ {val.strip('{} ')} }};")
            body.append("  }")
        body.append("}\n")
        pdir = os.path.join(out, *pkg.split("."))
        os.makedirs(pdir, exist_ok=True)
        open(os.path.join(pdir, "R.java"), "w").write("\n".join(body))


if __name__ == "__main__":
    {"patch": patch, "rclasses": rclasses}[sys.argv[1]](*sys.argv[2:])
