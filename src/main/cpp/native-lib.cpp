// native-lib: KCanvas.changeJson (inner/outer edge lines of walls) and DrawController.ToBeRoom
// (rooms from closed cycles of walls). Both take the Gson JSON of a List<LFWall>.
// World y points up; a wall's inner side is right of start->end, its outer side left; bulge > 0 is
// a counterclockwise arc (bulge = tan(sweep/4)).
#include <jni.h>
#include <algorithm>
#include <cmath>
#include <cstdio>
#include <cstdlib>
#include <string>
#include <vector>

namespace {
struct J {  // JSON value: z null, b bool, n number, s string, a array, o object
    char t = 'z';
    double n = 0;
    std::vector<J> a;
    std::vector<std::pair<std::string, J>> o;
    const J *get(const char *k) const {
        for (auto &p : o) if (p.first == k) return &p.second;
        return nullptr;
    }
    double num(const char *k) const { const J *v = get(k); return v && v->t == 'n' ? v->n : 0; }
};

struct Reader {
    const char *c;
    void ws() { while (*c == ' ' || *c == '\n' || *c == '\r' || *c == '\t') c++; }
    std::string str() {  // escapes are kept as written; only keys are read
        std::string r;
        c++;
        while (*c && *c != '"') { if (*c == '\\' && c[1]) r += *c++; r += *c++; }
        if (*c) c++;
        return r;
    }
    J val() {
        J v;
        ws();
        if (*c == '{' || *c == '[') {
            bool obj = *c++ == '{';
            v.t = obj ? 'o' : 'a';
            ws();
            if (*c == (obj ? '}' : ']')) { c++; return v; }
            while (*c) {
                ws();
                if (obj) {
                    std::string k = str();
                    ws();
                    if (*c == ':') c++;
                    v.o.emplace_back(k, val());
                } else v.a.push_back(val());
                ws();
                if (*c != ',') { if (*c) c++; break; }
                c++;
            }
        } else if (*c == '"') { v.t = 's'; str(); }
        else if (*c == 't') { v.t = 'b'; v.n = 1; c += 4; }
        else if (*c == 'f') { v.t = 'b'; c += 5; }
        else if (*c == 'n') { c += 4; }
        else if (*c) {  // numbers, also NaN/Infinity written by serializeSpecialFloatingPointValues
            char *e;
            v.t = 'n';
            v.n = strtod(c, &e);
            c = e == c ? c + 1 : e;
        }
        return v;
    }
};

struct V2 { double x, y; };
V2 operator+(V2 a, V2 b) { return {a.x + b.x, a.y + b.y}; }
V2 operator-(V2 a, V2 b) { return {a.x - b.x, a.y - b.y}; }
V2 operator*(V2 a, double k) { return {a.x * k, a.y * k}; }
double dot(V2 a, V2 b) { return a.x * b.x + a.y * b.y; }
double cross(V2 a, V2 b) { return a.x * b.y - a.y * b.x; }
double len(V2 a) { return std::hypot(a.x, a.y); }
V2 dir(double ang) { return {std::cos(ang), std::sin(ang)}; }

struct Wall { V2 a, b; double bulge, t; };

V2 pt(const J &w, const char *k) { const J *p = w.get(k); return p ? V2{p->num("x"), p->num("y")} : V2{0, 0}; }

std::vector<Wall> readWalls(const char *json) {
    Reader r{json};
    J arr = r.val();
    std::vector<Wall> ws;
    for (auto &w : arr.a) {
        const J *s = w.get("centerStartPoint");
        ws.push_back({pt(w, "centerStartPoint"), pt(w, "centerEndPoint"), s ? s->num("bulge") : 0, w.num("wallThickness")});
    }
    return ws;
}

bool isArc(const Wall &w) { return std::fabs(w.bulge) > 1e-9; }
double sweep(const Wall &w) { return 4 * std::atan(w.bulge); }
double chordAng(const Wall &w) { return std::atan2(w.b.y - w.a.y, w.b.x - w.a.x); }
double radius(const Wall &w) { return std::fabs(len(w.b - w.a) / (2 * std::sin(sweep(w) / 2))); }
V2 centre(const Wall &w) {  // left of the chord for 0 < sweep < 180
    V2 d = w.b - w.a, n{-d.y, d.x};
    return (w.a + w.b) * 0.5 + n * (0.5 / std::tan(sweep(w) / 2));
}
// Direction of travel along the wall at its start (e = 0) or end (e = 1).
double tangent(const Wall &w, int e) { return chordAng(w) + (e ? 2 : -2) * std::atan(w.bulge); }
double arcLen(const Wall &w) { return isArc(w) ? radius(w) * std::fabs(sweep(w)) : len(w.b - w.a); }

// Edge point beside the centre line at end e, on side s (+1 left/outer, -1 right/inner).
V2 sidePoint(const Wall &w, int e, int s) {
    double g = tangent(w, e);
    return (e ? w.b : w.a) + V2{-std::sin(g), std::cos(g)} * (s * w.t / 2);
}

// Points where the side-s edges of two walls cross: line/line, line/circle or circle/circle.
void crossings(const Wall &w1, int s1, const Wall &w2, int s2, std::vector<V2> &out) {
    if (isArc(w1) && !isArc(w2)) return crossings(w2, s2, w1, s1, out);
    V2 p1 = sidePoint(w1, 0, s1), d1 = dir(chordAng(w1));
    if (!isArc(w2)) {
        V2 p2 = sidePoint(w2, 0, s2), d2 = dir(chordAng(w2));
        double c = cross(d1, d2);
        if (std::fabs(c) > 1e-9) out.push_back(p1 + d1 * (cross(p2 - p1, d2) / c));
        return;
    }
    V2 c2 = centre(w2);
    double r2 = radius(w2) - s2 * (w2.bulge > 0 ? 1 : -1) * w2.t / 2;
    V2 m;
    double h2, k;
    V2 u;
    if (!isArc(w1)) {
        m = p1 + d1 * dot(c2 - p1, d1);
        h2 = r2 * r2 - dot(c2 - m, c2 - m);
        u = d1;
    } else {
        V2 c1 = centre(w1);
        double r1 = radius(w1) - s1 * (w1.bulge > 0 ? 1 : -1) * w1.t / 2, d = len(c2 - c1);
        if (d < 1e-12) return;
        k = (r1 * r1 - r2 * r2 + d * d) / (2 * d);
        m = c1 + (c2 - c1) * (k / d);
        h2 = r1 * r1 - k * k;
        u = V2{c1.y - c2.y, c2.x - c1.x} * (1 / d);
    }
    if (h2 < 0) return;
    out.push_back(m + u * std::sqrt(h2));
    out.push_back(m - u * std::sqrt(h2));
}

// Walls as a graph: vertices merge ends within 0.002 (as DrawUtils.isSamePoint); half-edge 2i runs
// along wall i from its start, 2i+1 back from its end.
struct Graph {
    std::vector<Wall> w;
    std::vector<V2> v;
    std::vector<int> from;                 // per half-edge, -1 for a wall of zero length
    std::vector<std::vector<int>> out;     // per vertex, half-edges leaving it by angle
    int vertex(V2 p) {
        for (size_t i = 0; i < v.size(); i++)
            if (std::fabs(v[i].x - p.x) < 0.002 && std::fabs(v[i].y - p.y) < 0.002) return (int) i;
        v.push_back(p);
        out.emplace_back();
        return (int) v.size() - 1;
    }
    double ang(int h) const { return h & 1 ? tangent(w[h / 2], 1) + M_PI : tangent(w[h / 2], 0); }
    explicit Graph(const char *json) : w(readWalls(json)), from(2 * w.size(), -1) {
        for (size_t i = 0; i < w.size(); i++) {
            int a = vertex(w[i].a), b = vertex(w[i].b);
            if (a == b) continue;
            from[2 * i] = a;
            from[2 * i + 1] = b;
            out[a].push_back(2 * i);
            out[b].push_back(2 * i + 1);
        }
        for (auto &l : out)
            std::sort(l.begin(), l.end(), [this](int p, int q) {
                return std::remainder(ang(p), 2 * M_PI) < std::remainder(ang(q), 2 * M_PI);
            });
    }
};

std::string num(double d) { char b[32]; snprintf(b, sizeof b, "%.6f", d); return b; }
std::string point(V2 p, double bulge) { return "{\"x\":" + num(p.x) + ",\"y\":" + num(p.y) + ",\"bulge\":" + num(bulge) + "}"; }

// Each wall with its centre line and thickness and its four edge points, in input order. Where walls
// meet, each edge ends where it crosses the facing edge of the next wall around the vertex;
// free ends (and nearly straight or folded joins) stay square to the centre line.
std::string changeJson(const char *json) {
    Graph g(json);
    size_t n = g.w.size();
    std::vector<V2> e(4 * n);  // [wall][end][side: 0 inner, 1 outer]
    for (size_t i = 0; i < n; i++)
        for (int k = 0; k < 4; k++) e[4 * i + k] = sidePoint(g.w[i], k / 2, k % 2 ? 1 : -1);
    for (size_t vi = 0; vi < g.out.size(); vi++) {
        auto &l = g.out[vi];
        for (size_t k = 0; l.size() > 1 && k < l.size(); k++) {
            int h1 = l[k], h2 = l[(k + 1) % l.size()];
            if (std::fabs(std::sin(g.ang(h2) - g.ang(h1))) < 1e-3) continue;
            // Left of h1's travel and right of h2's travel face the gap between them.
            int s1 = h1 & 1 ? -1 : 1, s2 = h2 & 1 ? 1 : -1;
            std::vector<V2> c;
            crossings(g.w[h1 / 2], s1, g.w[h2 / 2], s2, c);
            if (c.empty()) continue;
            V2 best = c[0];
            for (V2 p : c) if (len(p - g.v[vi]) < len(best - g.v[vi])) best = p;
            e[4 * (h1 / 2) + 2 * (h1 & 1) + (s1 > 0)] = best;
            e[4 * (h2 / 2) + 2 * (h2 & 1) + (s2 > 0)] = best;
        }
    }
    std::string r = "[";
    for (size_t i = 0; i < n; i++) {
        const Wall &w = g.w[i];
        r += (i ? ",{" : "{") + std::string("\"centerStartPoint\":") + point(w.a, w.bulge) +
             ",\"centerEndPoint\":" + point(w.b, 0) + ",\"wallThickness\":" + num(w.t) +
             ",\"innerStartPoint\":" + point(e[4 * i], 0) + ",\"outStartPoint\":" + point(e[4 * i + 1], 0) +
             ",\"innerEndPoint\":" + point(e[4 * i + 2], 0) + ",\"outEndPoint\":" + point(e[4 * i + 3], 0) + "}";
    }
    return r + "]";
}

// Rooms are the bounded faces of the wall graph once walls with a free end are pruned away. Each is
// {"area","perimeter","wall":[{"startX","startY","endX","endY"}]}, its walls a clockwise loop (room on
// the inner side), so a wall two rooms share runs opposite ways in them. No room gives "null\n".
std::string toBeRoom(const char *json) {
    Graph g(json);
    size_t nh = g.from.size();
    std::vector<int> deg(g.v.size(), 0);
    std::vector<bool> alive(nh), seen(nh, false);
    for (size_t h = 0; h < nh; h++) if ((alive[h] = g.from[h] >= 0)) deg[g.from[h]]++;
    for (bool again = true; again;) {
        again = false;
        for (size_t h = 0; h < nh; h++)
            if (alive[h] && (deg[g.from[h]] < 2 || deg[g.from[h ^ 1]] < 2)) {
                alive[h] = alive[h ^ 1] = false;
                deg[g.from[h]]--;
                deg[g.from[h ^ 1]]--;
                again = true;
            }
    }
    std::string rooms;
    for (size_t h0 = 0; h0 < nh; h0++) {
        if (!alive[h0] || seen[h0]) continue;
        std::vector<int> face;
        for (int h = (int) h0; !seen[h];) {  // keep the face on the right: next edge CCW after the way back
            seen[h] = true;
            face.push_back(h);
            auto &l = g.out[g.from[h ^ 1]];
            size_t k = std::find(l.begin(), l.end(), h ^ 1) - l.begin();
            do k = (k + 1) % l.size(); while (!alive[l[k]]);
            h = l[k];
        }
        double area = 0, per = 0;
        std::string walls;
        for (int h : face) {
            Wall w = g.w[h / 2];
            V2 a = g.v[g.from[h]], b = g.v[g.from[h ^ 1]];
            double bl = h & 1 ? -w.bulge : w.bulge;
            area += cross(a, b) / 2;
            if (isArc(w)) {
                double th = std::fabs(sweep(w)), r = radius(w);
                area += (bl > 0 ? 1 : -1) * r * r / 2 * (th - std::sin(th));
            }
            per += arcLen(w);
            walls += (walls.empty() ? "{\"startX\":" : ",{\"startX\":") + num(a.x) + ",\"startY\":" + num(a.y) +
                     ",\"endX\":" + num(b.x) + ",\"endY\":" + num(b.y) + "}";
        }
        if (area > -1e-6) continue;  // the outline of a group of walls runs counterclockwise
        rooms += (rooms.empty() ? "{\"area\":" : ",{\"area\":") + num(-area) + ",\"perimeter\":" + num(per) +
                 ",\"wall\":[" + walls + "]}";
    }
    return rooms.empty() ? "null\n" : "{\"block\":[" + rooms + "]}";
}

jstring call(JNIEnv *env, jstring s, std::string (*f)(const char *)) {
    if (!s) return nullptr;
    const char *c = env->GetStringUTFChars(s, nullptr);
    std::string r = f(c);
    env->ReleaseStringUTFChars(s, c);
    return env->NewStringUTF(r.c_str());
}
}  // namespace

extern "C" JNIEXPORT jstring JNICALL
Java_com_kc_libtest_draw_customview_KCanvas_changeJson(JNIEnv *env, jobject, jstring json) {
    return call(env, json, changeJson);
}

extern "C" JNIEXPORT jstring JNICALL
Java_com_kc_libtest_draw_utils_DrawController_ToBeRoom(JNIEnv *env, jobject, jstring json, jstring) {
    return call(env, json, toBeRoom);
}
