package com.kc.libtest.draw.utils;

import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;
import java.util.Iterator;

/**
 * Edits the walls and rooms of canvas.house in place. Walls are kept both in a room's list and in
 * houseWalls, so every removal or insertion below is done on both lists.
 */
public class DrawController {
    /**
     * The house whose room and wall lists are edited is reached through this canvas.
     */
    private KCanvas canvas;

    private DrawActivity activity;

    // Moves or stretches a wall of the room and relinks the neighbouring walls.
    // Returns 0 on success, 1 when the change is not allowed, -1 when it cannot be applied.
    public int adjustWallInRoom(LFWall thisWall, int type, float thickness, float pianyi, LFRoom thisroom) {

        // A null room returns -1 before anything is changed.
        if (thisroom == null) {

            return -1;
        }

        // The room's wall list goes through reorderWallLoop before any index is read. Every
        // position used below refers to the list as it stands after that call.
        reorderWallLoop(thisroom.roomWalls, type);

        // lockType: 9 -> the free wall follows the first wall, 1 -> the first wall is a total wall
        int ltfreeWallIndex = -1;
        int lockType = -1;
        // fi is the index of the start wall for the current pass. The free wall is searched only
        // among the walls after it.
        int fi = 0;
        while (true) {
            LFWall firstWall = thisroom.roomWalls.get(fi);
            // wallindex carries the best parallel candidate. A new pass starts only when none was
            // recorded, so it is -1 at the beginning of every pass.
            int nextIndex = fi + 1;
            int wallindex = ltfreeWallIndex;
            ltfreeWallIndex = nextIndex;
            // Only unlocked walls strictly longer than templength replace the candidate. A
            // zero-length parallel wall therefore never becomes one, and on equal lengths the
            // earlier wall is kept.
            float templength = 0.0F;
            while (true) {
                int isso;
                if (ltfreeWallIndex < thisroom.roomWalls.size()) {
                    LFWall candidateWall = thisroom.roomWalls.get(ltfreeWallIndex);

                    // curved and virtual walls cannot be offset
                    if (candidateWall.centerStartPoint.bulge != 0.0F || candidateWall.isVirtual) {
                        ltfreeWallIndex++;
                        continue;
                    }
                    boolean parallel = DrawUtils.isSameWallOrientation(firstWall, candidateWall);
                    // The condition reduces to !parallel: every non-parallel wall is skipped
                    // unless it is a total wall.
                    if (!parallel && (!parallel || !candidateWall.isTotalWall)) {
                        if (!candidateWall.isTotalWall) {
                            ltfreeWallIndex++;
                            continue;
                        }
                        // A non-parallel total wall right after the start wall selects the
                        // lockType 9 path, with that wall as checkwall. Further along, the same
                        // kind of wall ends the scan, and the best parallel candidate, if any, is
                        // used instead.
                        if (nextIndex == ltfreeWallIndex) {
                            isso = 1;
                            lockType = 9;
                        } else {
                            ltfreeWallIndex = wallindex;
                            isso = 1;
                        }
                    } else if (candidateWall.wallLength > templength) {
                        if (!candidateWall.isTotalWall) {
                            // A locked-length wall is only a fallback and is kept when nothing was
                            // recorded yet. Because templength is still 0 after it, any later
                            // unlocked parallel wall of positive length replaces it.
                            if (candidateWall.isLockedLength) {
                                if (wallindex == -1) {
                                    wallindex = ltfreeWallIndex;
                                }
                            } else if (!candidateWall.isLockedLength) {
                                templength = candidateWall.wallLength;
                                wallindex = ltfreeWallIndex;
                            }
                            ltfreeWallIndex++;
                            continue;
                        }
                        // A parallel total wall ends the scan. It becomes the free wall itself
                        // only when no candidate was recorded before it.
                        if (wallindex == -1) {
                            float wallLength = candidateWall.wallLength;
                        } else {
                            ltfreeWallIndex = wallindex;
                        }
                        isso = 1;
                    } else {
                        if (!candidateWall.isTotalWall) {
                            ltfreeWallIndex++;
                            continue;
                        }
                        if (wallindex == -1) {
                            float wallLength = candidateWall.wallLength;
                        } else {
                            ltfreeWallIndex = wallindex;
                        }
                        isso = 1;
                    }
                } else {
                    // At the end of the list the recorded candidate is used, which may be -1. The
                    // scan never wraps to the start of the list.
                    ltfreeWallIndex = wallindex;
                    isso = 0;
                }
                // Only a scan that ran off the end with nothing recorded moves on to the next
                // start wall. A hit or a fallback candidate ends the search here. If the start
                // wall was the last one, nothing is left to try and the -1 check below returns.
                if (isso != 0 || ltfreeWallIndex != -1) {
                    nextIndex = fi;
                } else if (nextIndex != thisroom.roomWalls.size()) {
                    // nothing found from this start wall, try the next one
                    fi = nextIndex;
                    break;
                }
                // -1 here means no free wall exists: either the last start wall gave nothing, or a
                // total wall stopped the scan before any candidate was recorded.
                if (ltfreeWallIndex == -1) {
                    return -1;
                }
                // lockType 9 takes priority. Otherwise a total start wall selects lockType 1, and
                // any other start wall leaves -1.
                if (lockType != 9 && firstWall.isTotalWall) {
                    lockType = 1;
                }
                if (lockType == 9) {
                    LFWall checkwall = thisroom.roomWalls.get(ltfreeWallIndex);
                    float checkThickness = checkwall.wallThickness;
                    // A zero pianyi falls through to the return -1 below, so the lockType 9 path
                    // never succeeds without a move.
                    if (!(pianyi > 0.0F)) {
                        if (pianyi < 0.0F) {
                            // Thickening is capped at twice the current thickness. With
                            // checkThickness 24, pianyi down to -48 is accepted, giving a
                            // thickness of up to 72.
                            if (Math.abs(pianyi) > checkThickness * 2.0F) {
                                return -1;
                            }
                            // Side index 1 takes the neighbour from roomIndex_2 and side index 2
                            // from roomIndex_1. The neighbour's wall list is read below, so
                            // checkwall has to border a second room.
                            int roomIndex = DrawUtils.getRoomSideIndex(thisroom, checkwall);
                            LFRoom theNextroom;
                            if (roomIndex == 1) {
                                theNextroom = canvas.house.houseRooms.get(checkwall.roomIndex_2);
                            } else if (roomIndex == 2) {
                                theNextroom = canvas.house.houseRooms.get(checkwall.roomIndex_1);
                            } else {
                                theNextroom = null;
                            }

                            // which ends of the first wall and the checked wall touch: 1 start, 9 end
                            int mkThisRoom;
                            int theNextRoom;
                            if (firstWall.centerEndPoint.x != checkwall.centerStartPoint.x
                                    || firstWall.centerEndPoint.y != checkwall.centerStartPoint.y) {
                                if (firstWall.centerEndPoint.x == checkwall.centerEndPoint.x
                                        && firstWall.centerEndPoint.y == checkwall.centerEndPoint.y) {
                                    mkThisRoom = 9;
                                    theNextRoom = 9;
                                } else if (firstWall.centerStartPoint.x == checkwall.centerStartPoint.x
                                        && firstWall.centerStartPoint.y == checkwall.centerStartPoint.y) {
                                    mkThisRoom = 1;
                                    theNextRoom = 1;
                                } else if (firstWall.centerStartPoint.x != checkwall.centerEndPoint.x
                                        || firstWall.centerStartPoint.y != checkwall.centerEndPoint.y) {
                                    // -1 when the two walls share no end point at all.
                                    mkThisRoom = -1;
                                    theNextRoom = -1;
                                } else {
                                    mkThisRoom = 1;
                                    theNextRoom = 9;
                                }
                            } else {
                                mkThisRoom = 9;
                                theNextRoom = 1;
                            }

                            // wall of the next room that touches the first wall
                            Iterator<LFWall> sideIterator = theNextroom.roomWalls.iterator();
                            LFWall cwall;
                            int ismove;
                            // ismove records which end of cwall meets the first wall: 1 start, 9
                            // end, -1 none. The first match in list order wins, and checkwall is
                            // skipped because it shares that point as well.
                            while (true) {
                                if (!sideIterator.hasNext()) {
                                    ismove = -1;
                                    cwall = null;
                                    break;
                                }
                                cwall = sideIterator.next();
                                if (cwall.equals(checkwall)) {
                                    continue;
                                }
                                if (mkThisRoom == 1) {
                                    if (firstWall.centerStartPoint.x == cwall.centerStartPoint.x
                                            && firstWall.centerStartPoint.y == cwall.centerStartPoint.y) {
                                        ismove = 1;
                                        break;
                                    }
                                    if (firstWall.centerStartPoint.x != cwall.centerEndPoint.x
                                            || firstWall.centerStartPoint.y != cwall.centerEndPoint.y) {
                                        continue;
                                    }
                                } else {
                                    if (mkThisRoom != 9) {
                                        continue;
                                    }
                                    if (firstWall.centerEndPoint.x == cwall.centerStartPoint.x
                                            && firstWall.centerEndPoint.y == cwall.centerStartPoint.y) {
                                        ismove = 1;
                                        break;
                                    }
                                    if (firstWall.centerEndPoint.x != cwall.centerEndPoint.x
                                            || firstWall.centerEndPoint.y != cwall.centerEndPoint.y) {
                                        continue;
                                    }
                                }
                                ismove = 9;
                                break;
                            }

                            // The wall after checkwall is taken without wrap-around, so checkwall
                            // must not be the last wall in the room list.
                            LFWall theMainWall_1 = thisroom.roomWalls.get(ltfreeWallIndex + 1);
                            int mainWallEnd;
                            // mainWallEnd looks at checkwall's far end, the one not shared with
                            // the first wall. It records which end of theMainWall_1 meets that
                            // point: 1 start, 9 end, -1 neither.
                            if (theNextRoom == 1) {
                                if (checkwall.centerEndPoint.x != theMainWall_1.centerStartPoint.x
                                        || checkwall.centerEndPoint.y != theMainWall_1.centerStartPoint.y) {
                                    if (checkwall.centerEndPoint.x == theMainWall_1.centerEndPoint.x
                                            && checkwall.centerEndPoint.y == theMainWall_1.centerEndPoint.y) {
                                        mainWallEnd = 9;
                                    } else {
                                        mainWallEnd = -1;
                                    }
                                } else {
                                    mainWallEnd = 1;
                                }
                            } else if (theNextRoom != 9) {
                                mainWallEnd = -1;
                            } else if (checkwall.centerStartPoint.x != theMainWall_1.centerStartPoint.x
                                    || checkwall.centerStartPoint.y != theMainWall_1.centerStartPoint.y) {
                                if (checkwall.centerStartPoint.x == theMainWall_1.centerEndPoint.x
                                        && checkwall.centerStartPoint.y == theMainWall_1.centerEndPoint.y) {
                                    mainWallEnd = 9;
                                } else {
                                    mainWallEnd = -1;
                                }
                            } else {
                                mainWallEnd = 1;
                            }

                            // wall of the next room that touches the following wall
                            Iterator<LFWall> mainIterator = theNextroom.roomWalls.iterator();
                            LFWall cwall_1;
                            int changeTopbottomRoom;
                            // This is the same search at the far joint; changeTopbottomRoom uses
                            // the same 1/9/-1 codes for cwall_1.
                            while (true) {
                                if (!mainIterator.hasNext()) {
                                    changeTopbottomRoom = -1;
                                    cwall_1 = null;
                                    break;
                                }
                                cwall_1 = mainIterator.next();
                                if (cwall_1.equals(checkwall)) {
                                    continue;
                                }
                                if (mainWallEnd == 1) {
                                    if (theMainWall_1.centerStartPoint.x == cwall_1.centerStartPoint.x
                                            && theMainWall_1.centerStartPoint.y == cwall_1.centerStartPoint.y) {
                                        changeTopbottomRoom = 1;
                                        break;
                                    }
                                    if (theMainWall_1.centerStartPoint.x != cwall_1.centerEndPoint.x
                                            || theMainWall_1.centerStartPoint.y != cwall_1.centerEndPoint.y) {
                                        continue;
                                    }
                                } else {
                                    if (mainWallEnd != 9) {
                                        continue;
                                    }
                                    if (theMainWall_1.centerEndPoint.x == cwall_1.centerStartPoint.x
                                            && theMainWall_1.centerEndPoint.y == cwall_1.centerStartPoint.y) {
                                        changeTopbottomRoom = 1;
                                        break;
                                    }
                                    if (theMainWall_1.centerEndPoint.x != cwall_1.centerEndPoint.x
                                            || theMainWall_1.centerEndPoint.y != cwall_1.centerEndPoint.y) {
                                        continue;
                                    }
                                }
                                changeTopbottomRoom = 9;
                                break;
                            }

                            // newWall starts with thisWall's end points. The end named by
                            // mkThisRoom is then rebuilt from the other end at distance thickness,
                            // used here as a length, and pushed further by half the change in
                            // checkwall's thickness.
                            LFWall newWall = new LFWall(thisWall.centerStartPoint, thisWall.centerEndPoint, thisWall.wallThickness);
                            float newTHICKNESSS;
                            if (mkThisRoom == 1) {
                                newWall.centerStartPoint = DrawUtils.offsetPoint(newWall.centerEndPoint, thickness, newWall.wallNagetiveOri);
                                // Worked example for a thickening move: checkThickness 24 and
                                // pianyi -10 give a new thickness of 34, and the end is pushed a
                                // further 34/2 - 24/2 = 5. In general the extra shift is
                                // |pianyi|/2, half the change in thickness.
                                newTHICKNESSS = Math.abs(pianyi) + checkThickness;
                                newWall.centerStartPoint = DrawUtils.offsetPoint(newWall.centerStartPoint,
                                        newTHICKNESSS / 2.0F - checkThickness / 2.0F, newWall.wallNagetiveOri);
                            } else if (mkThisRoom == 9) {
                                newWall.centerEndPoint = DrawUtils.offsetPoint(newWall.centerStartPoint, thickness, newWall.wallOri);
                                newTHICKNESSS = Math.abs(pianyi) + checkThickness;
                                newWall.centerEndPoint = DrawUtils.offsetPoint(newWall.centerEndPoint,
                                        newTHICKNESSS / 2.0F - checkThickness / 2.0F, newWall.wallOri);
                            } else {
                                // With no shared end both codes are -1, so checkwall is left
                                // untouched below and this -1 is never stored on a wall.
                                newTHICKNESSS = -1.0F;
                            }

                            // The shared end of checkwall follows the moved end of newWall, and
                            // the far end is rebuilt from wallLength. checkwall therefore slides
                            // without changing length and takes the new thickness.
                            if (theNextRoom == 1) {
                                if (mkThisRoom == 1) {
                                    checkwall.centerStartPoint = newWall.centerStartPoint;
                                    checkwall.centerEndPoint = DrawUtils.offsetPoint(checkwall.centerStartPoint, checkwall.wallLength, checkwall.wallOri);
                                    checkwall.wallThickness = newTHICKNESSS;
                                } else if (mkThisRoom == 9) {
                                    checkwall.centerStartPoint = newWall.centerEndPoint;
                                    checkwall.centerEndPoint = DrawUtils.offsetPoint(checkwall.centerStartPoint, checkwall.wallLength, checkwall.wallOri);
                                    checkwall.wallThickness = newTHICKNESSS;
                                }
                            } else if (theNextRoom == 9) {
                                if (mkThisRoom == 1) {
                                    checkwall.centerEndPoint = newWall.centerStartPoint;
                                    checkwall.centerStartPoint = DrawUtils.offsetPoint(checkwall.centerEndPoint, checkwall.wallLength, checkwall.wallNagetiveOri);
                                    checkwall.wallThickness = newTHICKNESSS;
                                } else if (mkThisRoom == 9) {
                                    checkwall.centerEndPoint = newWall.centerEndPoint;
                                    checkwall.centerStartPoint = DrawUtils.offsetPoint(checkwall.centerEndPoint, checkwall.wallLength, checkwall.wallNagetiveOri);
                                    checkwall.wallThickness = newTHICKNESSS;
                                }
                            }

                            int stateNightwall;
                            if (cwall != null) {
                                // A neighbour parallel to thisWall follows checkwall's end on the
                                // same side and lets thisWall move at the end of this branch. A
                                // neighbour parallel to checkwall stays where it is and gives
                                // state 9, which leaves thisWall in place.
                                if (cwall.wallOri == thisWall.wallOri || cwall.wallOri == thisWall.wallNagetiveOri) {
                                    if (ismove == 1) {
                                        if (theNextRoom == 1) {
                                            cwall.centerStartPoint = checkwall.centerStartPoint;
                                        } else if (theNextRoom == 9) {
                                            cwall.centerStartPoint = checkwall.centerEndPoint;
                                        }
                                    } else if (ismove == 9) {
                                        if (theNextRoom == 1) {
                                            cwall.centerEndPoint = checkwall.centerStartPoint;
                                        } else if (theNextRoom == 9) {
                                            cwall.centerEndPoint = checkwall.centerEndPoint;
                                        }
                                    }
                                    stateNightwall = 1;
                                } else if (cwall.wallOri == checkwall.wallOri || cwall.wallOri == checkwall.wallNagetiveOri) {
                                    stateNightwall = 9;
                                } else {
                                    stateNightwall = -1;
                                }
                            } else {
                                stateNightwall = -1;
                            }

                            int stateNightwall_1;
                            if (cwall_1 != null) {
                                if (cwall_1.wallOri == theMainWall_1.wallOri || cwall_1.wallOri == theMainWall_1.wallNagetiveOri) {
                                    if (changeTopbottomRoom == 1) {
                                        if (theNextRoom == 1) {
                                            cwall_1.centerStartPoint = checkwall.centerEndPoint;
                                        } else if (theNextRoom == 9) {
                                            cwall_1.centerStartPoint = checkwall.centerStartPoint;
                                        }
                                    } else if (changeTopbottomRoom == 9) {
                                        if (theNextRoom == 1) {
                                            cwall_1.centerEndPoint = checkwall.centerEndPoint;
                                        } else if (theNextRoom == 9) {
                                            cwall_1.centerEndPoint = checkwall.centerStartPoint;
                                        }
                                    }
                                    stateNightwall_1 = 1;
                                } else if (cwall_1.wallOri == checkwall.wallOri || cwall_1.wallOri == checkwall.wallNagetiveOri) {
                                    stateNightwall_1 = 9;
                                } else {
                                    stateNightwall_1 = -1;
                                }
                            } else {
                                stateNightwall_1 = -1;
                            }

                            // theMainWall_1 follows checkwall's far end only when its neighbour in
                            // the next room was parallel to it and was moved along.
                            if (theMainWall_1 != null && stateNightwall_1 == 1) {
                                if (mainWallEnd == 1) {
                                    if (theNextRoom == 1) {
                                        theMainWall_1.centerStartPoint = checkwall.centerEndPoint;
                                    } else if (theNextRoom == 9) {
                                        theMainWall_1.centerStartPoint = checkwall.centerStartPoint;
                                    }
                                } else if (mainWallEnd == 9) {
                                    if (theNextRoom == 1) {
                                        theMainWall_1.centerEndPoint = checkwall.centerEndPoint;
                                    } else if (theNextRoom == 9) {
                                        theMainWall_1.centerEndPoint = checkwall.centerStartPoint;
                                    }
                                }
                            }

                            // thisWall takes newWall's points only when the neighbour at the first
                            // joint was moved along. Otherwise only checkwall and the far-side
                            // walls change.
                            if (stateNightwall == 1) {
                                thisWall.centerStartPoint = newWall.centerStartPoint;
                                thisWall.centerEndPoint = newWall.centerEndPoint;
                            }
                            // Both lockType 9 outcomes run reorderWallLoop over the whole house
                            // list and return here. The door and window pass at the end of the
                            // method is not reached on this path.
                            reorderWallLoop(canvas.house.houseWalls, Constant.DEFAULT_WALL_TYPE);
                            return 0;
                        }
                        return -1;
                    }
                    // Thinning must leave a positive thickness. With checkThickness 24, pianyi has
                    // to stay below 24, and pianyi equal to 24 is rejected too.
                    if (pianyi >= checkThickness) {
                        return -1;
                    }
                    int roomIndex = DrawUtils.getRoomSideIndex(thisroom, checkwall);
                    LFRoom theNextroom;
                    if (roomIndex == 1) {
                        theNextroom = canvas.house.houseRooms.get(checkwall.roomIndex_2);
                    } else if (roomIndex == 2) {
                        theNextroom = canvas.house.houseRooms.get(checkwall.roomIndex_1);
                    } else {
                        theNextroom = null;
                    }

                    int mkThisRoom;
                    int theNextRoom;
                    if (firstWall.centerEndPoint.x != checkwall.centerStartPoint.x
                            || firstWall.centerEndPoint.y != checkwall.centerStartPoint.y) {
                        if (firstWall.centerEndPoint.x == checkwall.centerEndPoint.x
                                && firstWall.centerEndPoint.y == checkwall.centerEndPoint.y) {
                            mkThisRoom = 9;
                            theNextRoom = 9;
                        } else if (firstWall.centerStartPoint.x == checkwall.centerStartPoint.x
                                && firstWall.centerStartPoint.y == checkwall.centerStartPoint.y) {
                            mkThisRoom = 1;
                            theNextRoom = 1;
                        } else if (firstWall.centerStartPoint.x != checkwall.centerEndPoint.x
                                || firstWall.centerStartPoint.y != checkwall.centerEndPoint.y) {
                            mkThisRoom = -1;
                            theNextRoom = -1;
                        } else {
                            mkThisRoom = 1;
                            theNextRoom = 9;
                        }
                    } else {
                        mkThisRoom = 9;
                        theNextRoom = 1;
                    }

                    Iterator<LFWall> sideIterator = theNextroom.roomWalls.iterator();
                    LFWall cwall;
                    int ismove;
                    while (true) {
                        if (!sideIterator.hasNext()) {
                            ismove = -1;
                            cwall = null;
                            break;
                        }
                        cwall = sideIterator.next();
                        if (cwall.equals(checkwall)) {
                            continue;
                        }
                        if (mkThisRoom == 1) {
                            if (firstWall.centerStartPoint.x == cwall.centerStartPoint.x
                                    && firstWall.centerStartPoint.y == cwall.centerStartPoint.y) {
                                ismove = 1;
                                break;
                            }
                            if (firstWall.centerStartPoint.x != cwall.centerEndPoint.x
                                    || firstWall.centerStartPoint.y != cwall.centerEndPoint.y) {
                                continue;
                            }
                        } else {
                            if (mkThisRoom != 9) {
                                continue;
                            }
                            if (firstWall.centerEndPoint.x == cwall.centerStartPoint.x
                                    && firstWall.centerEndPoint.y == cwall.centerStartPoint.y) {
                                ismove = 1;
                                break;
                            }
                            if (firstWall.centerEndPoint.x != cwall.centerEndPoint.x
                                    || firstWall.centerEndPoint.y != cwall.centerEndPoint.y) {
                                continue;
                            }
                        }
                        ismove = 9;
                        break;
                    }

                    LFWall theMainWall_1 = thisroom.roomWalls.get(ltfreeWallIndex + 1);
                    int mainWallEnd;
                    if (theNextRoom == 1) {
                        if (checkwall.centerEndPoint.x != theMainWall_1.centerStartPoint.x
                                || checkwall.centerEndPoint.y != theMainWall_1.centerStartPoint.y) {
                            if (checkwall.centerEndPoint.x == theMainWall_1.centerEndPoint.x
                                    && checkwall.centerEndPoint.y == theMainWall_1.centerEndPoint.y) {
                                mainWallEnd = 9;
                            } else {
                                mainWallEnd = -1;
                            }
                        } else {
                            mainWallEnd = 1;
                        }
                    } else if (theNextRoom != 9) {
                        mainWallEnd = -1;
                    } else if (checkwall.centerStartPoint.x != theMainWall_1.centerStartPoint.x
                            || checkwall.centerStartPoint.y != theMainWall_1.centerStartPoint.y) {
                        if (checkwall.centerStartPoint.x == theMainWall_1.centerEndPoint.x
                                && checkwall.centerStartPoint.y == theMainWall_1.centerEndPoint.y) {
                            mainWallEnd = 9;
                        } else {
                            mainWallEnd = -1;
                        }
                    } else {
                        mainWallEnd = 1;
                    }

                    Iterator<LFWall> mainIterator = theNextroom.roomWalls.iterator();
                    LFWall cwall_1;
                    int changeTopbottomRoom;
                    while (true) {
                        if (!mainIterator.hasNext()) {
                            changeTopbottomRoom = -1;
                            cwall_1 = null;
                            break;
                        }
                        cwall_1 = mainIterator.next();
                        if (cwall_1.equals(checkwall)) {
                            continue;
                        }
                        if (mainWallEnd == 1) {
                            if (theMainWall_1.centerStartPoint.x == cwall_1.centerStartPoint.x
                                    && theMainWall_1.centerStartPoint.y == cwall_1.centerStartPoint.y) {
                                changeTopbottomRoom = 1;
                                break;
                            }
                            if (theMainWall_1.centerStartPoint.x != cwall_1.centerEndPoint.x
                                    || theMainWall_1.centerStartPoint.y != cwall_1.centerEndPoint.y) {
                                continue;
                            }
                        } else {
                            if (mainWallEnd != 9) {
                                continue;
                            }
                            if (theMainWall_1.centerEndPoint.x == cwall_1.centerStartPoint.x
                                    && theMainWall_1.centerEndPoint.y == cwall_1.centerStartPoint.y) {
                                changeTopbottomRoom = 1;
                                break;
                            }
                            if (theMainWall_1.centerEndPoint.x != cwall_1.centerEndPoint.x
                                    || theMainWall_1.centerEndPoint.y != cwall_1.centerEndPoint.y) {
                                continue;
                            }
                        }
                        changeTopbottomRoom = 9;
                        break;
                    }

                    LFWall newWall = new LFWall(thisWall.centerStartPoint, thisWall.centerEndPoint, thisWall.wallThickness);
                    float newTHICKNESSS;
                    if (mkThisRoom == 1) {
                        newWall.centerStartPoint = DrawUtils.offsetPoint(newWall.centerEndPoint, thickness, newWall.wallNagetiveOri);
                        // Worked example for a thinning move: checkThickness 24 and pianyi 10 give
                        // a new thickness of 14, and the shift is 14/2 - (24/2 - 10) = 5. That is
                        // again pianyi/2, but it is applied in the opposite direction to the
                        // thickening case.
                        newTHICKNESSS = checkThickness - pianyi;
                        newWall.centerStartPoint = DrawUtils.offsetPoint(newWall.centerStartPoint,
                                newTHICKNESSS / 2.0F - (checkThickness / 2.0F - pianyi), newWall.wallOri);
                    } else if (mkThisRoom == 9) {
                        newWall.centerEndPoint = DrawUtils.offsetPoint(newWall.centerStartPoint, thickness, newWall.wallOri);
                        newTHICKNESSS = checkThickness - pianyi;
                        newWall.centerEndPoint = DrawUtils.offsetPoint(newWall.centerEndPoint,
                                newTHICKNESSS / 2.0F - (checkThickness / 2.0F - pianyi), newWall.wallNagetiveOri);
                    } else {
                        newTHICKNESSS = -1.0F;
                    }

                    if (theNextRoom == 1) {
                        if (mkThisRoom == 1) {
                            checkwall.centerStartPoint = newWall.centerStartPoint;
                            checkwall.centerEndPoint = DrawUtils.offsetPoint(checkwall.centerStartPoint, checkwall.wallLength, checkwall.wallOri);
                            checkwall.wallThickness = newTHICKNESSS;
                        } else if (mkThisRoom == 9) {
                            checkwall.centerStartPoint = newWall.centerEndPoint;
                            checkwall.centerEndPoint = DrawUtils.offsetPoint(checkwall.centerStartPoint, checkwall.wallLength, checkwall.wallOri);
                            checkwall.wallThickness = newTHICKNESSS;
                        }
                    } else if (theNextRoom == 9) {
                        if (mkThisRoom == 1) {
                            checkwall.centerEndPoint = newWall.centerStartPoint;
                            checkwall.centerStartPoint = DrawUtils.offsetPoint(checkwall.centerEndPoint, checkwall.wallLength, checkwall.wallNagetiveOri);
                            checkwall.wallThickness = newTHICKNESSS;
                        } else if (mkThisRoom == 9) {
                            checkwall.centerEndPoint = newWall.centerEndPoint;
                            checkwall.centerStartPoint = DrawUtils.offsetPoint(checkwall.centerEndPoint, checkwall.wallLength, checkwall.wallNagetiveOri);
                            checkwall.wallThickness = newTHICKNESSS;
                        }
                    }

                    int stateNightwall;
                    if (cwall != null) {
                        // In this branch a neighbour running along checkwall also counts as state
                        // 1, so thisWall still takes newWall's points at the end.
                        if (cwall.wallOri != thisWall.wallOri && cwall.wallOri != thisWall.wallNagetiveOri) {
                            if (cwall.wallOri != checkwall.wallOri && cwall.wallOri != checkwall.wallNagetiveOri) {
                                stateNightwall = -1;
                            } else {
                                stateNightwall = 1;
                            }
                        } else {
                            if (ismove == 1) {
                                if (theNextRoom == 1) {
                                    cwall.centerStartPoint = checkwall.centerStartPoint;
                                } else if (theNextRoom == 9) {
                                    cwall.centerStartPoint = checkwall.centerEndPoint;
                                }
                            } else if (ismove == 9) {
                                if (theNextRoom == 1) {
                                    cwall.centerEndPoint = checkwall.centerStartPoint;
                                } else if (theNextRoom == 9) {
                                    cwall.centerEndPoint = checkwall.centerEndPoint;
                                }
                            }
                            stateNightwall = 1;
                        }
                    } else {
                        stateNightwall = -1;
                    }

                    int stateNightwall_1;
                    if (cwall_1 != null) {
                        if (cwall_1.wallOri != theMainWall_1.wallOri && cwall_1.wallOri != theMainWall_1.wallNagetiveOri) {
                            if (cwall_1.wallOri != checkwall.wallOri && cwall_1.wallOri != checkwall.wallNagetiveOri) {
                                stateNightwall_1 = -1;
                            } else {
                                stateNightwall_1 = 1;
                            }
                        } else {
                            if (changeTopbottomRoom == 1) {
                                if (theNextRoom == 1) {
                                    cwall_1.centerStartPoint = checkwall.centerEndPoint;
                                } else if (theNextRoom == 9) {
                                    cwall_1.centerStartPoint = checkwall.centerStartPoint;
                                }
                            } else if (changeTopbottomRoom == 9) {
                                if (theNextRoom == 1) {
                                    cwall_1.centerEndPoint = checkwall.centerEndPoint;
                                } else if (theNextRoom == 9) {
                                    cwall_1.centerEndPoint = checkwall.centerStartPoint;
                                }
                            }
                            stateNightwall_1 = 1;
                        }
                    } else {
                        stateNightwall_1 = -1;
                    }

                    if (theMainWall_1 != null && stateNightwall_1 == 1) {
                        if (mainWallEnd == 1) {
                            if (theNextRoom == 1) {
                                theMainWall_1.centerStartPoint = checkwall.centerEndPoint;
                            } else if (theNextRoom == 9) {
                                theMainWall_1.centerStartPoint = checkwall.centerStartPoint;
                            }
                        } else if (mainWallEnd == 9) {
                            if (theNextRoom == 1) {
                                theMainWall_1.centerEndPoint = checkwall.centerEndPoint;
                            } else if (theNextRoom == 9) {
                                theMainWall_1.centerEndPoint = checkwall.centerStartPoint;
                            }
                        }
                    }

                    if (stateNightwall == 1) {
                        thisWall.centerStartPoint = newWall.centerStartPoint;
                        thisWall.centerEndPoint = newWall.centerEndPoint;
                    }
                    reorderWallLoop(canvas.house.houseWalls, Constant.DEFAULT_WALL_TYPE);
                    return 0;
                }

                // Here sideroomIndex 1 means the neighbour is roomIndex_2, with thisWall at
                // lineIndexInroom_2 in it. For sideroomIndex 2 the roles of the two indexes swap.
                int sideroomIndex = DrawUtils.getRoomSideIndex(thisroom, thisWall);
                LFRoom nextRoom;
                LFWall nextRoomMainWall;
                if (lockType == 1) {
                    LFWall leftroomfirstWall;
                    if (sideroomIndex == 1) {
                        nextRoom = canvas.house.houseRooms.get(thisWall.roomIndex_2);
                        // This is the wall before thisWall in the neighbour room, wrapping to the
                        // last wall when thisWall comes first there. The wall after thisWall in
                        // thisroom is taken without wrap-around.
                        if (thisWall.lineIndexInroom_2 == 0) {
                            nextRoomMainWall = nextRoom.roomWalls.get(nextRoom.roomWalls.size() - 1);
                        } else {
                            nextRoomMainWall = nextRoom.roomWalls.get(thisWall.lineIndexInroom_2 - 1);
                        }
                        leftroomfirstWall = thisroom.roomWalls.get(thisWall.lineIndexInroom_1 + 1);
                    } else if (sideroomIndex == 2) {
                        nextRoom = canvas.house.houseRooms.get(thisWall.roomIndex_1);
                        if (thisWall.lineIndexInroom_1 == 0) {
                            nextRoomMainWall = nextRoom.roomWalls.get(nextRoom.roomWalls.size() - 1);
                        } else {
                            nextRoomMainWall = nextRoom.roomWalls.get(thisWall.lineIndexInroom_1 - 1);
                        }
                        leftroomfirstWall = thisroom.roomWalls.get(thisWall.lineIndexInroom_2 + 1);
                    } else {
                        nextRoom = null;
                        nextRoomMainWall = null;
                        leftroomfirstWall = null;
                    }
                    // Rejections for lockType 1. When thisWall runs against (side 1) or with (side
                    // 2) the neighbour's previous wall, pianyi may not exceed that wall's length,
                    // and -pianyi may not exceed thisWall's own length. For example, a previous
                    // wall 100 long rejects pianyi 120. A following wall in thisroom with the
                    // orientation tested below rejects the move in every case.
                    if (sideroomIndex == 1) {
                        if (thisWall.wallOri == nextRoomMainWall.wallNagetiveOri) {
                            if (pianyi > 0.0F) {
                                if (pianyi > nextRoomMainWall.wallLength) {
                                    return 1;
                                }
                            } else if (pianyi < 0.0F && Math.abs(pianyi) > thisWall.wallLength) {
                                return 1;
                            }
                        }
                        if (thisWall.wallOri == leftroomfirstWall.wallOri) {
                            return 1;
                        }
                    } else if (sideroomIndex == 2) {
                        if (thisWall.wallOri == nextRoomMainWall.wallOri) {
                            if (pianyi > 0.0F) {
                                if (pianyi > nextRoomMainWall.wallLength) {
                                    return 1;
                                }
                            } else if (pianyi < 0.0F && Math.abs(pianyi) > thisWall.wallLength) {
                                return 1;
                            }
                        }
                        if (thisWall.wallOri == leftroomfirstWall.wallNagetiveOri) {
                            return 1;
                        }
                    }
                } else {
                    nextRoom = null;
                    nextRoomMainWall = null;
                }

                // nextIndex was set back to the start index fi once a free wall was found, so this
                // step back by one happens only when the search began past wall 0. leftfreeWall is
                // then the wall just before the one the scan picked.
                if (nextIndex > 0) {
                    ltfreeWallIndex--;
                }
                LFWall leftfreeWall = thisroom.roomWalls.get(ltfreeWallIndex);
                int adjw;
                LFWall nextWall;
                int adjww;
                LFWall beforeWall;
                LFRoom thatroom;
                // A total free wall is handled through the room on its other side, thatroom. adjw
                // records which index that room is: 1 means thatroom is roomIndex_2, 2 means
                // roomIndex_1, -1 means none was found.
                if (leftfreeWall.isTotalWall) {
                    // find the room on the other side of the total wall
                    Iterator<LFWall> iterator = thisroom.roomWalls.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            adjw = -1;
                            thatroom = null;
                            break;
                        }
                        LFWall roomWall = iterator.next();
                        if (roomWall.isTotalWall) {
                            continue;
                        }
                        if (roomWall.roomIndex_1 == leftfreeWall.roomIndex_1) {
                            thatroom = canvas.house.houseRooms.get(leftfreeWall.roomIndex_2);
                            adjw = 1;
                            break;
                        }
                        if (roomWall.roomIndex_1 == leftfreeWall.roomIndex_2) {
                            thatroom = canvas.house.houseRooms.get(leftfreeWall.roomIndex_1);
                            adjw = 2;
                            break;
                        }
                    }
                    if (adjw != -1) {
                        if (adjw == 1) {
                            // beforeWall is read without wrap-around, so leftfreeWall must not be
                            // the first wall of thisroom.
                            beforeWall = thisroom.roomWalls.get(leftfreeWall.lineIndexInroom_1 - 1);
                        } else if (adjw == 2) {
                            beforeWall = thisroom.roomWalls.get(leftfreeWall.lineIndexInroom_2 - 1);
                        } else {
                            beforeWall = null;
                        }
                        // adjww decides further down which room receives the filler wall. With a
                        // positive pianyi, 1 puts it into thatroom after leftfreeWall and moves
                        // leftfreeWall's end, while 2 puts it into thisroom. A negative pianyi
                        // swaps the two.
                        if (beforeWall.centerEndPoint.x == leftfreeWall.centerStartPoint.x
                                && beforeWall.centerEndPoint.y == leftfreeWall.centerStartPoint.y) {
                            if (leftfreeWall.wallOri == thisWall.wallOri) {
                                adjww = 2;
                                if (sideroomIndex != 2) {
                                    adjww = 1;
                                }
                            } else if (leftfreeWall.wallOri != thisWall.wallNagetiveOri || sideroomIndex != 2) {
                                adjww = 2;
                            } else {
                                adjww = 1;
                            }
                        } else if (beforeWall.centerEndPoint.x != leftfreeWall.centerEndPoint.x
                                || beforeWall.centerEndPoint.y != leftfreeWall.centerEndPoint.y) {
                            adjww = 2;
                        } else if (leftfreeWall.wallOri == thisWall.wallOri) {
                            adjww = 2;
                            if (sideroomIndex == 2) {
                                adjww = 1;
                            }
                        } else if (leftfreeWall.wallOri != thisWall.wallNagetiveOri || sideroomIndex == 2) {
                            adjww = 2;
                        } else {
                            adjww = 1;
                        }
                    } else {
                        beforeWall = null;
                        adjww = 2;
                    }
                    // This is the wall after the free wall in thatroom, wrapping to 0 at the end
                    // of the list.
                    if (adjw == 1) {
                        if (leftfreeWall.lineIndexInroom_2 + 1 == thatroom.roomWalls.size()) {
                            nextWall = thatroom.roomWalls.get(0);
                        } else {
                            nextWall = thatroom.roomWalls.get(leftfreeWall.lineIndexInroom_2 + 1);
                        }
                    } else if (adjw == 2) {
                        if (leftfreeWall.lineIndexInroom_1 + 1 == thatroom.roomWalls.size()) {
                            nextWall = thatroom.roomWalls.get(0);
                        } else {
                            nextWall = thatroom.roomWalls.get(leftfreeWall.lineIndexInroom_1 + 1);
                        }
                    } else {
                        nextWall = null;
                    }
                    // a move past the next wall merges it into the free wall
                    if (adjw == 1) {
                        if (leftfreeWall.wallOri == nextWall.wallNagetiveOri) {
                            if (pianyi > 0.0F) {
                                if (pianyi > nextWall.wallLength) {
                                    leftfreeWall.centerStartPoint = nextWall.centerEndPoint;
                                    thatroom.roomWalls.remove(nextWall);
                                    canvas.house.houseWalls.remove(nextWall);
                                    // After the removal, the wall now at the removed wall's
                                    // lineIndexInroom_1 becomes nextWall, wrapping to 0 when that
                                    // index equals the new size. For example, a next wall 30 long
                                    // is merged away by pianyi 45 or -45.
                                    if (nextWall.lineIndexInroom_1 == thatroom.roomWalls.size()) {
                                        nextWall = thatroom.roomWalls.get(0);
                                    } else {
                                        nextWall = thatroom.roomWalls.get(nextWall.lineIndexInroom_1);
                                    }
                                }
                            } else if (pianyi < 0.0F && Math.abs(pianyi) > nextWall.wallLength) {
                                leftfreeWall.centerStartPoint = nextWall.centerEndPoint;
                                thatroom.roomWalls.remove(nextWall);
                                canvas.house.houseWalls.remove(nextWall);
                                if (nextWall.lineIndexInroom_1 == thatroom.roomWalls.size()) {
                                    nextWall = thatroom.roomWalls.get(0);
                                } else {
                                    nextWall = thatroom.roomWalls.get(nextWall.lineIndexInroom_1);
                                }
                            }
                        }
                    } else if (adjw == 2 && leftfreeWall.wallOri == nextWall.wallOri) {
                        if (pianyi > 0.0F) {
                            if (pianyi > nextWall.wallLength) {
                                leftfreeWall.centerEndPoint = nextWall.centerEndPoint;
                                thatroom.roomWalls.remove(nextWall);
                                canvas.house.houseWalls.remove(nextWall);
                                if (nextWall.lineIndexInroom_1 == thatroom.roomWalls.size()) {
                                    nextWall = thatroom.roomWalls.get(0);
                                } else {
                                    nextWall = thatroom.roomWalls.get(nextWall.lineIndexInroom_1);
                                }
                            }
                        } else if (pianyi < 0.0F && Math.abs(pianyi) > nextWall.wallLength) {
                            leftfreeWall.centerEndPoint = nextWall.centerEndPoint;
                            thatroom.roomWalls.remove(nextWall);
                            canvas.house.houseWalls.remove(nextWall);
                            if (nextWall.lineIndexInroom_1 == thatroom.roomWalls.size()) {
                                nextWall = thatroom.roomWalls.get(0);
                            } else {
                                nextWall = thatroom.roomWalls.get(nextWall.lineIndexInroom_1);
                            }
                        }
                    }
                } else {
                    // For a free wall that is not total, the next wall of thisroom is checked,
                    // wrapping to 0. Only a total wall there brings a second room into play.
                    if (leftfreeWall.lineIndexInroom_1 + 1 == thisroom.roomWalls.size()) {
                        nextWall = thisroom.roomWalls.get(0);
                    } else {
                        nextWall = thisroom.roomWalls.get(leftfreeWall.lineIndexInroom_1 + 1);
                    }
                    if (nextWall.isTotalWall) {
                        Iterator<LFWall> iterator = thisroom.roomWalls.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                adjw = -1;
                                thatroom = null;
                                break;
                            }
                            LFWall roomWall = iterator.next();
                            if (roomWall.isTotalWall) {
                                continue;
                            }
                            if (roomWall.roomIndex_1 == nextWall.roomIndex_1) {
                                thatroom = canvas.house.houseRooms.get(nextWall.roomIndex_2);
                                adjw = 1;
                                break;
                            }
                            if (roomWall.roomIndex_1 == nextWall.roomIndex_2) {
                                thatroom = canvas.house.houseRooms.get(nextWall.roomIndex_1);
                                adjw = 2;
                                break;
                            }
                        }
                        if (adjw != -1) {
                            if (leftfreeWall.centerEndPoint.x == nextWall.centerStartPoint.x
                                    && leftfreeWall.centerEndPoint.y == nextWall.centerStartPoint.y) {
                                if (nextWall.wallOri != thisWall.wallOri) {
                                    float wallOri = nextWall.wallOri;
                                    float wallNagetiveOri = thisWall.wallNagetiveOri;
                                    int oriCompare = wallOri > wallNagetiveOri ? 1 : wallOri == wallNagetiveOri ? 0 : -1;
                                    beforeWall = leftfreeWall;
                                    adjww = 2;
                                } else {
                                    beforeWall = leftfreeWall;
                                    adjww = 1;
                                }
                            } else if (leftfreeWall.centerEndPoint.x != nextWall.centerEndPoint.x
                                    || leftfreeWall.centerEndPoint.y != nextWall.centerEndPoint.y || nextWall.wallOri == thisWall.wallOri
                                    || nextWall.wallOri != thisWall.wallNagetiveOri) {
                                beforeWall = leftfreeWall;
                                adjww = 2;
                            } else {
                                beforeWall = leftfreeWall;
                                adjww = 1;
                            }
                        } else {
                            beforeWall = null;
                            adjww = 2;
                        }
                        // a move past the free wall removes it and continues with the total wall
                        if (adjw == 1) {
                            // The free wall may be dropped only when the move exceeds its own
                            // length but not its length plus the total wall's. With lengths 40 and
                            // 60, pianyi 50 removes it, 120 returns 1 before anything is removed,
                            // and 30 keeps it.
                            if (leftfreeWall.wallOri == nextWall.wallOri) {
                                if (!(pianyi < 0.0F)) {
                                    if (pianyi > 0.0F && pianyi > leftfreeWall.wallLength) {
                                        if (pianyi > leftfreeWall.wallLength + nextWall.wallLength) {
                                            return 1;
                                        }
                                        thisroom.roomWalls.remove(leftfreeWall);
                                        canvas.house.houseWalls.remove(leftfreeWall);
                                        leftfreeWall = nextWall;
                                        nextWall = null;
                                    } else {
                                        // adjw -1 only marks that no collapse happened.
                                        // leftfreeWall is still the non-total wall and is handled
                                        // by the non-total branch below.
                                        adjw = -1;
                                    }
                                } else if (Math.abs(pianyi) > leftfreeWall.wallLength) {
                                    if (Math.abs(pianyi) > leftfreeWall.wallLength + nextWall.wallLength) {
                                        return 1;
                                    }
                                    thisroom.roomWalls.remove(leftfreeWall);
                                    canvas.house.houseWalls.remove(leftfreeWall);
                                    leftfreeWall = nextWall;
                                    nextWall = null;
                                } else {
                                    adjw = -1;
                                }
                            } else {
                                adjw = -1;
                            }
                        } else if (adjw != 2 || leftfreeWall.wallOri != nextWall.wallNagetiveOri) {
                            adjw = -1;
                        } else if (pianyi < 0.0F) {
                            if (!(Math.abs(pianyi) > leftfreeWall.wallLength)) {
                                adjw = -1;
                            } else {
                                if (Math.abs(pianyi) > leftfreeWall.wallLength + nextWall.wallLength) {
                                    return 1;
                                }
                                thisroom.roomWalls.remove(leftfreeWall);
                                canvas.house.houseWalls.remove(leftfreeWall);
                                leftfreeWall = nextWall;
                                nextWall = null;
                            }
                        } else if (pianyi > 0.0F) {
                            if (pianyi > leftfreeWall.wallLength + nextWall.wallLength) {
                                return 1;
                            }
                            if (pianyi > leftfreeWall.wallLength) {
                                thisroom.roomWalls.remove(leftfreeWall);
                                canvas.house.houseWalls.remove(leftfreeWall);
                                leftfreeWall = nextWall;
                                nextWall = null;
                            } else {
                                adjw = -1;
                            }
                        } else {
                            adjw = -1;
                        }
                    } else {
                        // Without a total next wall there is no second room, and the non-total
                        // branch below does all the work.
                        adjw = -1;
                        adjww = 2;
                        thatroom = null;
                        beforeWall = null;
                    }
                }

                // A non-total free wall limits the move to its own length. Lying with the first
                // wall, it rejects a pianyi beyond that length; lying against it, it rejects a
                // negative pianyi beyond that length. For example, length 50 rejects 60.
                if (!leftfreeWall.isTotalWall) {
                    if (firstWall.wallOri == leftfreeWall.wallOri) {
                        if (pianyi > 0.0F && pianyi > leftfreeWall.wallLength) {
                            return 1;
                        }
                    } else if (firstWall.wallOri == leftfreeWall.wallNagetiveOri && pianyi < 0.0F && Math.abs(pianyi) > leftfreeWall.wallLength) {
                        return 1;
                    }
                }

                LFWall thisWallAgain;
                LFWall twtw;
                if (lockType == 1) {
                    if (sideroomIndex == 1) {
                        if (thisWall.wallOri == nextRoomMainWall.wallNagetiveOri) {
                            // thickness is used as the new length of thisWall, measured from the
                            // end that stays. The neighbour's previous wall is made to end at the
                            // same point, so that corner stays closed.
                            thisWall.centerEndPoint = DrawUtils.offsetPoint(thisWall.centerStartPoint, thickness, thisWall.wallOri);
                            nextRoomMainWall.centerEndPoint = thisWall.centerEndPoint;
                            twtw = null;
                            thisWallAgain = null;
                        } else if (!(pianyi > 0.0F)) {
                            if (pianyi < 0.0F) {
                                // For a negative pianyi, twtw spans from thisWall's old end to its
                                // new end and is locked in length. It goes in at thisWall's index
                                // in the neighbour room, or at the end when that index is 0.
                                twtw = new LFWall();
                                twtw.centerStartPoint = thisWall.centerEndPoint;
                                thisWall.centerEndPoint = DrawUtils.offsetPoint(thisWall.centerStartPoint, thickness, thisWall.wallOri);
                                twtw.centerEndPoint = thisWall.centerEndPoint;
                                twtw.wallThickness = thisWall.wallThickness;
                                twtw.isLockedLength = true;
                                if (thisWall.lineIndexInroom_2 == 0) {
                                    nextRoom.roomWalls.add(twtw);
                                    canvas.house.houseWalls.add(twtw);
                                } else {
                                    nextRoom.roomWalls.add(thisWall.lineIndexInroom_2, twtw);
                                    canvas.house.houseWalls.add(twtw);
                                }
                            } else {
                                twtw = null;
                            }
                            thisWallAgain = null;
                        } else {
                            // For a positive pianyi, thisWall keeps its end points. A second wall
                            // is built from its end to the point at distance thickness from its
                            // start, and it is added to the lists only after the other edits.
                            thisWallAgain = new LFWall(thisWall.centerEndPoint, DrawUtils.offsetPoint(thisWall.centerStartPoint, thickness, thisWall.wallOri),
                                    thisWall.wallThickness);
                            thisWallAgain.isLockedLength = thisWall.isLockedLength;
                            twtw = null;
                        }
                    } else if (sideroomIndex != 2) {
                        twtw = null;
                        thisWallAgain = null;
                    } else if (thisWall.wallOri == nextRoomMainWall.wallOri) {
                        thisWall.centerStartPoint = DrawUtils.offsetPoint(thisWall.centerEndPoint, thickness, thisWall.wallNagetiveOri);
                        nextRoomMainWall.centerEndPoint = thisWall.centerStartPoint;
                        twtw = null;
                        thisWallAgain = null;
                    } else if (!(pianyi > 0.0F)) {
                        if (pianyi < 0.0F) {
                            twtw = new LFWall();
                            twtw.centerStartPoint = thisWall.centerStartPoint;
                            thisWall.centerStartPoint = DrawUtils.offsetPoint(thisWall.centerEndPoint, thickness, thisWall.wallNagetiveOri);
                            twtw.centerEndPoint = thisWall.centerStartPoint;
                            twtw.wallThickness = thisWall.wallThickness;
                            twtw.isLockedLength = true;
                            if (thisWall.lineIndexInroom_1 == 0) {
                                nextRoom.roomWalls.add(twtw);
                                canvas.house.houseWalls.add(twtw);
                            } else {
                                nextRoom.roomWalls.add(thisWall.lineIndexInroom_1, twtw);
                                canvas.house.houseWalls.add(twtw);
                            }
                        } else {
                            twtw = null;
                        }
                        thisWallAgain = null;
                    } else {
                        thisWallAgain = new LFWall(thisWall.centerStartPoint,
                                DrawUtils.offsetPoint(thisWall.centerEndPoint, thickness, thisWall.wallNagetiveOri), thisWall.wallThickness);
                        thisWallAgain.isLockedLength = thisWall.isLockedLength;
                        twtw = null;
                    }
                } else {
                    // Without lockType 1, thisWall keeps its start and gets length thickness.
                    thisWall.centerEndPoint = DrawUtils.offsetPoint(thisWall.centerStartPoint, thickness, thisWall.wallOri);
                    twtw = null;
                    thisWallAgain = null;
                }

                // point from which the following walls are moved along
                LFPoint lothChangePointRecord;
                // The anchor is where the following walls must start: the far end of thisWallAgain
                // when it exists. Otherwise it is thisWall's end for side 1 and its start for side
                // 2.
                if (lockType == 1) {
                    if (thisWallAgain != null) {
                        if (sideroomIndex == 1) {
                            lothChangePointRecord = thisWallAgain.centerEndPoint;
                        } else if (sideroomIndex == 2) {
                            lothChangePointRecord = thisWallAgain.centerEndPoint;
                        } else {
                            lothChangePointRecord = null;
                        }
                    } else if (twtw != null) {
                        if (sideroomIndex == 1) {
                            lothChangePointRecord = thisWall.centerEndPoint;
                        } else if (sideroomIndex == 2) {
                            lothChangePointRecord = thisWall.centerStartPoint;
                        } else {
                            lothChangePointRecord = null;
                        }
                    } else if (sideroomIndex == 1) {
                        lothChangePointRecord = thisWall.centerEndPoint;
                    } else if (sideroomIndex == 2) {
                        lothChangePointRecord = thisWall.centerStartPoint;
                    } else {
                        lothChangePointRecord = null;
                    }
                } else {
                    lothChangePointRecord = thisWall.centerEndPoint;
                }

                // Walls from index 1 up to, but not including, the free wall are slid so that each
                // starts where the previous one now ends. Length and orientation are kept, so only
                // their position changes. When ltfreeWallIndex is 1 or less the loop does nothing,
                // and beforeWall keeps the value chosen above, which may be null or leftfreeWall
                // itself.
                for (int i = 1; i < ltfreeWallIndex; i++) {
                    beforeWall = thisroom.roomWalls.get(i);
                    if (beforeWall.centerStartPoint.bulge == 0.0F) {
                        beforeWall.centerStartPoint = lothChangePointRecord;
                        beforeWall.centerEndPoint = DrawUtils.offsetPoint(beforeWall.centerStartPoint, beforeWall.wallLength, beforeWall.wallOri);
                    } else {
                        float tempbulge = beforeWall.centerStartPoint.bulge;
                        float tempDireciont = DrawUtils.getDirection(beforeWall.centerStartPoint, beforeWall.centerEndPoint);
                        beforeWall.centerStartPoint = lothChangePointRecord;
                        // beforeWall.centerStartPoint is now the same object as the previous
                        // wall's end point, so this bulge is written onto that shared point. The
                        // direction is read before the start is replaced, because measured from
                        // the new start it would no longer be the direction of the old chord.
                        beforeWall.centerStartPoint.bulge = tempbulge;
                        beforeWall.centerEndPoint = DrawUtils.offsetPoint(beforeWall.centerStartPoint, beforeWall.wallLength, tempDireciont);
                    }
                    lothChangePointRecord = beforeWall.centerEndPoint;
                }

                int result;
                if (!leftfreeWall.isTotalWall) {
                    float firstB = leftfreeWall.centerStartPoint.bulge;
                    // The bulge lives on the start point object, so it is saved here and written
                    // back once the start point has been replaced.
                    float templastB = leftfreeWall.centerStartPoint.bulge;
                    if (beforeWall != null) {
                        // The free wall is joined at the crossing of the two center lines, so the
                        // corner closes whatever length the free wall ends up with. Parallel lines
                        // have no crossing; the free wall then simply starts at the anchor point.
                        // After this, both walls hold the same point object.
                        LFPoint sectionPointWallthisWall = DrawUtils.getLineIntersection(leftfreeWall.getCenterStraight(), beforeWall.getCenterStraight());
                        if (sectionPointWallthisWall != null) {
                            leftfreeWall.centerStartPoint = sectionPointWallthisWall;
                            beforeWall.centerEndPoint = sectionPointWallthisWall;
                        } else {
                            leftfreeWall.centerStartPoint = lothChangePointRecord;
                        }
                    } else {
                        leftfreeWall.centerStartPoint = lothChangePointRecord;
                    }
                    leftfreeWall.centerStartPoint.bulge = templastB;
                    leftfreeWall.resetWallLength();
                    result = 0;
                } else if (pianyi > 0.0F) {
                    // When nextWall survived and runs against the free wall, both simply meet at
                    // the anchor and no filler is needed; for adjw 2 the test is the same
                    // orientation.
                    if (adjw == 1) {
                        if (nextWall != null && leftfreeWall.wallOri == nextWall.wallNagetiveOri) {
                            leftfreeWall.centerStartPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            nextWall.centerStartPoint = copyPoint(nextWall.centerStartPoint, lothChangePointRecord);
                        } else if (adjww == 1) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerStartPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            leftfreeWall.centerStartPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            // The filler goes right after leftfreeWall in thatroom, appended when
                            // leftfreeWall is the last wall there. In the house list it also
                            // follows leftfreeWall.
                            if (leftfreeWall.lineIndexInroom_2 == thatroom.roomWalls.size() - 1) {
                                thatroom.roomWalls.add(newwall);
                            } else {
                                thatroom.roomWalls.add(leftfreeWall.lineIndexInroom_2 + 1, newwall);
                            }
                            canvas.house.houseWalls.add(leftfreeWall.lineIndexInwall + 1, newwall);
                            // mergeRoomsIntoHouse runs after every filler insertion, and never
                            // when existing walls are only moved.
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        } else if (adjww == 2) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerStartPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            // Here the filler is appended to the house list but inserted into
                            // thisroom at leftfreeWall's position, so in the room it comes just
                            // before leftfreeWall.
                            canvas.house.houseWalls.add(newwall);
                            thisroom.roomWalls.add(leftfreeWall.lineIndexInroom_1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        }
                    } else if (adjw == 2) {
                        if (nextWall != null && leftfreeWall.wallOri == nextWall.wallOri) {
                            leftfreeWall.centerEndPoint = lothChangePointRecord;
                            nextWall.centerStartPoint = copyPoint(nextWall.centerStartPoint, lothChangePointRecord);
                        } else if (adjww == 1) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerEndPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            leftfreeWall.centerEndPoint = lothChangePointRecord;
                            if (leftfreeWall.lineIndexInroom_1 == thatroom.roomWalls.size() - 1) {
                                thatroom.roomWalls.add(newwall);
                            } else {
                                thatroom.roomWalls.add(leftfreeWall.lineIndexInroom_1 + 1, newwall);
                            }
                            canvas.house.houseWalls.add(leftfreeWall.lineIndexInwall + 1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        } else if (adjww == 2) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerEndPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            canvas.house.houseWalls.add(newwall);
                            thisroom.roomWalls.add(leftfreeWall.lineIndexInroom_2, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        }
                    }
                    result = 0;
                } else if (!(pianyi < 0.0F)) {
                    // A total free wall with a zero pianyi gives -1. The walls chained above keep
                    // their new positions.
                    result = -1;
                } else {
                    if (adjw == 1) {
                        if (nextWall != null && leftfreeWall.wallOri == nextWall.wallNagetiveOri) {
                            leftfreeWall.centerStartPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            nextWall.centerStartPoint = copyPoint(nextWall.centerStartPoint, lothChangePointRecord);
                        } else if (adjww == 1) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerStartPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            canvas.house.houseWalls.add(newwall);
                            thisroom.roomWalls.add(leftfreeWall.lineIndexInroom_1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        } else if (adjww == 2) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerStartPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            leftfreeWall.centerStartPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            if (leftfreeWall.lineIndexInroom_2 == thatroom.roomWalls.size() - 1) {
                                thatroom.roomWalls.add(newwall);
                            } else {
                                thatroom.roomWalls.add(leftfreeWall.lineIndexInroom_2 + 1, newwall);
                            }
                            canvas.house.houseWalls.add(leftfreeWall.lineIndexInwall + 1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        }
                    } else if (adjw == 2) {
                        if (nextWall != null && leftfreeWall.wallOri == nextWall.wallOri) {
                            leftfreeWall.centerEndPoint = copyPoint(leftfreeWall.centerStartPoint, lothChangePointRecord);
                            nextWall.centerStartPoint = copyPoint(nextWall.centerStartPoint, lothChangePointRecord);
                        } else if (adjww == 1) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerEndPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            canvas.house.houseWalls.add(newwall);
                            thisroom.roomWalls.add(leftfreeWall.lineIndexInroom_2, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        } else if (adjww == 2) {
                            LFWall newwall = new LFWall();
                            newwall.centerStartPoint = copyPoint(newwall.centerStartPoint, lothChangePointRecord);
                            newwall.centerEndPoint = leftfreeWall.centerEndPoint;
                            newwall.wallThickness = leftfreeWall.wallThickness;
                            newwall.isLockedLength = true;
                            leftfreeWall.centerEndPoint = lothChangePointRecord;
                            if (leftfreeWall.lineIndexInroom_1 == thatroom.roomWalls.size() - 1) {
                                thatroom.roomWalls.add(newwall);
                            } else {
                                thatroom.roomWalls.add(leftfreeWall.lineIndexInroom_1 + 1, newwall);
                            }
                            canvas.house.houseWalls.add(leftfreeWall.lineIndexInwall + 1, newwall);
                            mergeRoomsIntoHouse(canvas.house.houseRooms, canvas.house);
                        }
                    }
                    result = 0;
                }

                // thisWallAgain is inserted only now, after the chaining loop and the free-wall
                // edits, because an insert into roomWalls shifts every later position those steps
                // read by index. In the house list it goes at thisWall's own index, so it lands
                // ahead of thisWall there, while in the room it follows thisWall.
                if (lockType == 1 && thisWallAgain != null) {
                    if (sideroomIndex == 1) {
                        thisroom.roomWalls.add(thisWall.lineIndexInroom_1 + 1, thisWallAgain);
                        canvas.house.houseWalls.add(thisWall.lineIndexInwall, thisWallAgain);
                    } else if (sideroomIndex == 2) {
                        thisroom.roomWalls.add(thisWall.lineIndexInroom_2 + 1, thisWallAgain);
                        canvas.house.houseWalls.add(thisWall.lineIndexInwall, thisWallAgain);
                    }
                }

                // reposition the single door or window on each window wall
                if (result == 0) {
                    // Only window walls with exactly one door, or failing that exactly one window,
                    // are updated. A wall with a single door has its windows left alone, and walls
                    // with several of each are skipped. queryCLRwall is called before
                    // changeDoorLocation on each.
                    for (LFWall roomWall : thisroom.roomWalls) {
                        if (roomWall.isWindWall) {
                            if (roomWall.walldoors.size() == 1) {
                                LFDoor door = roomWall.walldoors.get(0);
                                door.queryCLRwall(canvas);
                                door.changeDoorLocation();
                                continue;
                            }
                            if (roomWall.wallWindows.size() == 1) {
                                LFWindow window = roomWall.wallWindows.get(0);
                                window.queryCLRwall(canvas);
                                window.changeDoorLocation();
                            }
                        }
                    }
                }
                return result;
            }
        }
    }
}
