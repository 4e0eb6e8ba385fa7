package com.kc.libtest.draw.utils;
import com.kc.libtest.draw.DrawActivity;
import com.kc.libtest.draw.customview.Constant;
import com.kc.libtest.draw.customview.KCanvas;
import com.kc.libtest.draw.obj.LFDoor;
import com.kc.libtest.draw.obj.LFPoint;
import com.kc.libtest.draw.obj.LFRoom;
import com.kc.libtest.draw.obj.LFWall;
import com.kc.libtest.draw.obj.LFWindow;

/**
 * Edits room and house wall geometry through the KCanvas it holds, where LFPoint objects are
 * shared between walls that join.
 */
public class DrawController {
    private DrawActivity activity;
    private KCanvas canvas;

    //返回0表示已调整，1表示越界，-1表示未调整
    public int adjustWallInRoom2(LFWall changedwall, int roomwallsPosition, float startOffsetDistance, float startChangeDistance, LFRoom room) {
        // Moves the start of changedwall so it lies startOffsetDistance from its end, then
        // re-places the walls that follow it in the room. startChangeDistance gives the signed
        // shift used for bounds checks and, for a joint wall, the change in that wall's thickness.
        // The method returns 0 when it adjusts, 1 when the move is out of bounds, and -1 when
        // nothing applies.
        if (room == null) {
            return -1;
        }
        // All index arithmetic below works on the order this call leaves in room.roomWalls.
        reorderWallLoop(room.roomWalls, roomwallsPosition);

        int result = -1;
        int adjacentType = -1;
        int iroomLineIndex = 0;
        LFWall roomOneLine;

        do {
            // roomOneLine is read before iroomLineIndex is rewritten. So the first pass uses wall
            // 0 and scans from the last index downward.
            roomOneLine = room.roomWalls.get(iroomLineIndex);
            if (iroomLineIndex == 0) {
                iroomLineIndex = room.roomWalls.size();
            }
            int startLineIndex = iroomLineIndex - 1;
            int jroomLineIndex = startLineIndex;
            float longTotalWallLength = 0;

            boolean isDirectlyFind = false;

            do {
                // The scan stops before index 0, so wall 0 is never a candidate. On the pass where
                // iroomLineIndex is 1, nothing is scanned at all.
                if (!(jroomLineIndex >= 1)) {
                    break;
                }
                LFWall twoRoomLine = room.roomWalls.get(jroomLineIndex);

                if (twoRoomLine.isVirtual) {
                    jroomLineIndex--;
                    continue;
                }

                boolean isSameOri = DrawUtils.isSameWallOrientation(roomOneLine, twoRoomLine);
                // These are the candidate rules for walls parallel to roomOneLine. A total wall
                // ends the search, but it only becomes result if nothing was chosen earlier. A
                // longer unlocked wall always replaces the current choice and raises the length
                // bar. A longer locked wall is kept only if nothing was chosen yet, and scanning
                // goes on. Virtual walls are skipped entirely.
                if (isSameOri || (isSameOri && twoRoomLine.isTotalWall)) {
                    if (twoRoomLine.wallLength > longTotalWallLength) {
                        //是否全墙
                        if (twoRoomLine.isTotalWall) {
                            if (result == -1) {
                                longTotalWallLength = twoRoomLine.wallLength;
                                result = jroomLineIndex;
                            }
                            isDirectlyFind = true;
                            break;
                        } else {

                            //非全墙
                            if (twoRoomLine.isLockedLength) {
                                //锁定长度，等着改
                                if (result == -1) {
                                    result = jroomLineIndex;
                                }
                                jroomLineIndex--;
                                continue;
                            } else {
                                if (!twoRoomLine.isLockedLength) {
                                    //非锁定长度，改
                                    longTotalWallLength = twoRoomLine.wallLength;
                                    result = jroomLineIndex;
                                    jroomLineIndex--;
                                    continue;
                                }
                            }
                        }
                    } else {
                        if (twoRoomLine.isTotalWall) {
                            if (result == -1) {
                                longTotalWallLength = twoRoomLine.wallLength;
                                result = jroomLineIndex;
                            }
                            isDirectlyFind = true;
                            break;
                        }
                    }
                } else {
                    // A non-parallel total wall always ends the scan. It sets adjacentType 9 and
                    // result only when it is the wall directly before roomOneLine, i.e. at
                    // startLineIndex.
                    if (twoRoomLine.isTotalWall) {
                        isDirectlyFind = true;

                        if (jroomLineIndex == startLineIndex) {

                            adjacentType = 9;

                            result = jroomLineIndex;
                        }
                        break;
                    }
                }
                jroomLineIndex--;

            } while (true);

            // Any chosen wall, locked or not, ends the outer search. Only a pass that finds
            // nothing moves on to the next roomOneLine.
            if (!isDirectlyFind && result == -1) {
                if (iroomLineIndex == 0) {
                    iroomLineIndex = room.roomWalls.size();
                }
                iroomLineIndex--;
                // For five walls, the passes take roomOneLine as walls 0, 4, 3, 2, 1 in turn, and
                // the search ends with result -1 once the index comes back to 0.
                if (iroomLineIndex == 0) {
                    break;
                }
            } else {
                break;
            }

        } while (true);

        if (result == -1) {
            return -1;
        }

        // adjacentType 9 takes precedence over the total-wall case. Type 1 is used only when the
        // joint wall was not found and roomOneLine itself is a total wall.
        if (adjacentType != 9 && roomOneLine.isTotalWall) {
            adjacentType = 1;
        }

        if (adjacentType == 9) {
            LFWall adjacentDistance123 = room.roomWalls.get(result);
            float wallThickness = adjacentDistance123.wallThickness;
            // A thinner wall must keep some thickness, so a change equal to or beyond the current
            // thickness is refused with -1 before anything is moved.
            if (startChangeDistance > 0) {
                if (startChangeDistance >= wallThickness) {
                    return -1;
                }

                LFRoom rightRoom = null;
                //获取相邻墙另一侧的房间
                int kkk = DrawUtils.getRoomSideIndex(room, adjacentDistance123);
                if (kkk == 1) {
                    // The other room is the one on the far side of the adjacent wall. Side 1 maps
                    // to roomIndex_2 and side 2 to roomIndex_1, and any other value leaves it
                    // null.
                    rightRoom = this.canvas.house.houseRooms.get(adjacentDistance123.roomIndex_2);
                } else if (kkk == 2) {
                    rightRoom = this.canvas.house.houseRooms.get(adjacentDistance123.roomIndex_1);
                }

                //weishenmeWeishenme1为roomOneLine的连接端，weishenmeWeishenme2为adjacentDistance123的连接端（1起点，9终点）
                int weishenmeWeishenme1;
                int weishenmeWeishenme2;

                if (roomOneLine.centerEndPoint.x == adjacentDistance123.centerStartPoint.x && roomOneLine.centerEndPoint.y == adjacentDistance123.centerStartPoint.y) {
                    weishenmeWeishenme1 = 9;
                    weishenmeWeishenme2 = 1;
                } else if (roomOneLine.centerEndPoint.x == adjacentDistance123.centerEndPoint.x && roomOneLine.centerEndPoint.y == adjacentDistance123.centerEndPoint.y) {
                    weishenmeWeishenme1 = 9;
                    weishenmeWeishenme2 = 9;
                } else if (roomOneLine.centerStartPoint.x == adjacentDistance123.centerStartPoint.x && roomOneLine.centerStartPoint.y == adjacentDistance123.centerStartPoint.y) {
                    weishenmeWeishenme1 = 1;
                    weishenmeWeishenme2 = 1;
                } else if (roomOneLine.centerStartPoint.x == adjacentDistance123.centerEndPoint.x && roomOneLine.centerStartPoint.y == adjacentDistance123.centerEndPoint.y) {
                    weishenmeWeishenme1 = 1;
                    weishenmeWeishenme2 = 9;
                } else {
                    weishenmeWeishenme1 = -1;
                    weishenmeWeishenme2 = -1;
                }

                // Both partner searches compare against the adjacent wall's current endpoints.
                // They must run before those endpoints are moved below, or no joint would match.
                // Endpoints count as joined only on exact float equality of x and y.
                LFWall brotherWall = null;
                int brotherMode = -1;
                for (LFWall kkkkk : rightRoom.roomWalls) {
                    if (kkkkk.equals(adjacentDistance123)) {
                        continue;
                    }
                    if (weishenmeWeishenme1 == 1) {
                        if (roomOneLine.centerStartPoint.x == kkkkk.centerStartPoint.x && roomOneLine.centerStartPoint.y == kkkkk.centerStartPoint.y) {
                            brotherMode = 1;
                            brotherWall = kkkkk;
                            break;
                        } else {
                            if (roomOneLine.centerStartPoint.x == kkkkk.centerEndPoint.x && roomOneLine.centerStartPoint.y == kkkkk.centerEndPoint.y) {
                                brotherMode = 9;
                                brotherWall = kkkkk;
                                break;
                            }
                        }
                    } else if (weishenmeWeishenme1 == 9) {
                        if (roomOneLine.centerEndPoint.x == kkkkk.centerStartPoint.x && roomOneLine.centerEndPoint.y == kkkkk.centerStartPoint.y) {
                            brotherMode = 1;
                            brotherWall = kkkkk;
                            break;
                        } else {
                            if (roomOneLine.centerEndPoint.x == kkkkk.centerEndPoint.x && roomOneLine.centerEndPoint.y == kkkkk.centerEndPoint.y) {
                                brotherMode = 9;
                                brotherWall = kkkkk;
                                break;
                            }
                        }
                    }
                }

                int bennendao111 = -1;

                // This is the wall before the adjacent one in this room. bennendao111 records
                // which of its ends touches the far end of the adjacent wall, meaning the end that
                // is not joined to roomOneLine. It is 1 for that wall's start, 9 for its end, and
                // -1 if neither end touches.
                LFWall bennendaoSource111 = room.roomWalls.get(result - 1);

                if (weishenmeWeishenme2 == 1) {
                    //与墙尾连接
                    if (adjacentDistance123.centerEndPoint.x == bennendaoSource111.centerStartPoint.x && adjacentDistance123.centerEndPoint.y == bennendaoSource111.centerStartPoint.y) {
                        bennendao111 = 1;
                    } else {
                        if (adjacentDistance123.centerEndPoint.x == bennendaoSource111.centerEndPoint.x && adjacentDistance123.centerEndPoint.y == bennendaoSource111.centerEndPoint.y) {
                            bennendao111 = 9;
                        }
                    }
                } else if (weishenmeWeishenme2 == 9) {
                    //与墙头连接
                    if (adjacentDistance123.centerStartPoint.x == bennendaoSource111.centerStartPoint.x && adjacentDistance123.centerStartPoint.y == bennendaoSource111.centerStartPoint.y) {
                        bennendao111 = 1;
                    } else {
                        if (adjacentDistance123.centerStartPoint.x == bennendaoSource111.centerEndPoint.x && adjacentDistance123.centerStartPoint.y == bennendaoSource111.centerEndPoint.y) {
                            bennendao111 = 9;
                        }
                    }
                }

                LFWall bennendaoTarget111 = null;
                int bennendaoMode111 = -1;
                for (LFWall oooo : rightRoom.roomWalls) {
                    if (oooo.equals(adjacentDistance123)) {
                        continue;
                    }
                    if (bennendao111 == 1) {
                        if (bennendaoSource111.centerStartPoint.x == oooo.centerStartPoint.x && bennendaoSource111.centerStartPoint.y == oooo.centerStartPoint.y) {
                            bennendaoMode111 = 1;
                            bennendaoTarget111 = oooo;
                            break;
                        } else {
                            if (bennendaoSource111.centerStartPoint.x == oooo.centerEndPoint.x && bennendaoSource111.centerStartPoint.y == oooo.centerEndPoint.y) {
                                bennendaoMode111 = 9;
                                bennendaoTarget111 = oooo;
                                break;
                            }
                        }
                    } else if (bennendao111 == 9) {
                        if (bennendaoSource111.centerEndPoint.x == oooo.centerStartPoint.x && bennendaoSource111.centerEndPoint.y == oooo.centerStartPoint.y) {
                            bennendaoMode111 = 1;
                            bennendaoTarget111 = oooo;
                            break;
                        } else {
                            if (bennendaoSource111.centerEndPoint.x == oooo.centerEndPoint.x && bennendaoSource111.centerEndPoint.y == oooo.centerEndPoint.y) {
                                bennendaoMode111 = 9;
                                bennendaoTarget111 = oooo;
                                break;
                            }
                        }
                    }
                }

                // offsetWall is a working copy used only to compute the target points. It is not
                // added to any room or to the house.
                LFWall offsetWall = new LFWall(changedwall.centerStartPoint, changedwall.centerEndPoint, changedwall.wallThickness);
                float needNewWallThickness = -1;
                if (weishenmeWeishenme1 == 1) {
                    //向上偏移
                    offsetWall.centerStartPoint = DrawUtils.offsetPoint(offsetWall.centerEndPoint, startOffsetDistance, offsetWall.wallNagetiveOri);
                    needNewWallThickness = wallThickness - startChangeDistance;
                    // Worked numbers for the thinner case: wallThickness 24 and
                    // startChangeDistance 10 give needNewWallThickness 14 and a second shift of
                    // 14/2 - (12 - 10) = 5. In general the shift is (wallThickness - c)/2 -
                    // wallThickness/2 + c = c/2, so the joint moves half the thickness change past
                    // the point placed at startOffsetDistance.
                    offsetWall.centerStartPoint = DrawUtils.offsetPoint(offsetWall.centerStartPoint, needNewWallThickness / 2 - (wallThickness / 2 - startChangeDistance), offsetWall.wallOri);

                } else if (weishenmeWeishenme1 == 9) {
                    //向下偏移
                    offsetWall.centerEndPoint = DrawUtils.offsetPoint(offsetWall.centerStartPoint, startOffsetDistance, offsetWall.wallOri);
                    needNewWallThickness = wallThickness - startChangeDistance;
                    offsetWall.centerEndPoint = DrawUtils.offsetPoint(offsetWall.centerEndPoint, needNewWallThickness / 2 - (wallThickness / 2 - startChangeDistance), offsetWall.wallNagetiveOri);
                }

                // The joined end of the adjacent wall takes the offset point. The other end is
                // rebuilt from the wall's stored wallLength, so the wall slides as a whole with
                // its length unchanged and only its thickness altered.
                if (weishenmeWeishenme2 == 1) {
                    if (weishenmeWeishenme1 == 1) {
                        adjacentDistance123.centerStartPoint = offsetWall.centerStartPoint;
                        adjacentDistance123.centerEndPoint = DrawUtils.offsetPoint(adjacentDistance123.centerStartPoint, adjacentDistance123.wallLength, adjacentDistance123.wallOri);
                        adjacentDistance123.wallThickness = needNewWallThickness;
                    } else if (weishenmeWeishenme1 == 9) {
                        adjacentDistance123.centerStartPoint = offsetWall.centerEndPoint;
                        adjacentDistance123.centerEndPoint = DrawUtils.offsetPoint(adjacentDistance123.centerStartPoint, adjacentDistance123.wallLength, adjacentDistance123.wallOri);
                        adjacentDistance123.wallThickness = needNewWallThickness;
                    }
                } else if (weishenmeWeishenme2 == 9) {
                    if (weishenmeWeishenme1 == 1) {
                        adjacentDistance123.centerEndPoint = offsetWall.centerStartPoint;
                        adjacentDistance123.centerStartPoint = DrawUtils.offsetPoint(adjacentDistance123.centerEndPoint, adjacentDistance123.wallLength, adjacentDistance123.wallNagetiveOri);
                        adjacentDistance123.wallThickness = needNewWallThickness;
                    } else if (weishenmeWeishenme1 == 9) {
                        adjacentDistance123.centerEndPoint = offsetWall.centerEndPoint;
                        adjacentDistance123.centerStartPoint = DrawUtils.offsetPoint(adjacentDistance123.centerEndPoint, adjacentDistance123.wallLength, adjacentDistance123.wallNagetiveOri);
                        adjacentDistance123.wallThickness = needNewWallThickness;
                    }
                }

                int kongKongKong = -1;

                if (brotherWall != null) {

                    // brotherWall is re-linked to the adjacent wall's new joint only when it runs
                    // parallel to changedwall. When it is parallel to the adjacent wall, it is
                    // left as is, but changedwall is still allowed to move.
                    if (brotherWall.wallOri == changedwall.wallOri || brotherWall.wallOri == changedwall.wallNagetiveOri) {
                        if (brotherMode == 1) {
                            if (weishenmeWeishenme2 == 1) {
                                brotherWall.centerStartPoint = adjacentDistance123.centerStartPoint;
                            } else if (weishenmeWeishenme2 == 9) {
                                brotherWall.centerStartPoint = adjacentDistance123.centerEndPoint;
                            }
                        } else if (brotherMode == 9) {
                            if (weishenmeWeishenme2 == 1) {
                                brotherWall.centerEndPoint = adjacentDistance123.centerStartPoint;
                            } else if (weishenmeWeishenme2 == 9) {
                                brotherWall.centerEndPoint = adjacentDistance123.centerEndPoint;
                            }
                        }
                        kongKongKong = 1;
                    } else if (brotherWall.wallOri == adjacentDistance123.wallOri || brotherWall.wallOri == adjacentDistance123.wallNagetiveOri) {
                        kongKongKong = 1;
                    }
                }

                int bennendaoChange111 = -1;

                if (bennendaoTarget111 != null) {

                    // The same rule applies at the far end. If the target wall is parallel to the
                    // source wall, it follows the adjacent wall's moved far end. If it is parallel
                    // to the adjacent wall, only the source wall is re-linked.
                    if (bennendaoTarget111.wallOri == bennendaoSource111.wallOri || bennendaoTarget111.wallOri == bennendaoSource111.wallNagetiveOri) {
                        if (bennendaoMode111 == 1) {
                            if (weishenmeWeishenme2 == 1) {
                                bennendaoTarget111.centerStartPoint = adjacentDistance123.centerEndPoint;
                            } else if (weishenmeWeishenme2 == 9) {
                                bennendaoTarget111.centerStartPoint = adjacentDistance123.centerStartPoint;
                            }
                        } else if (bennendaoMode111 == 9) {
                            if (weishenmeWeishenme2 == 1) {
                                bennendaoTarget111.centerEndPoint = adjacentDistance123.centerEndPoint;
                            } else if (weishenmeWeishenme2 == 9) {
                                bennendaoTarget111.centerEndPoint = adjacentDistance123.centerStartPoint;
                            }
                        }
                        bennendaoChange111 = 1;
                    } else if (bennendaoTarget111.wallOri == adjacentDistance123.wallOri || bennendaoTarget111.wallOri == adjacentDistance123.wallNagetiveOri) {
                        bennendaoChange111 = 1;
                    }
                }

                if (bennendaoSource111 != null && bennendaoChange111 == 1) {
                    if (bennendao111 == 1) {
                        if (weishenmeWeishenme2 == 1) {
                            bennendaoSource111.centerStartPoint = adjacentDistance123.centerEndPoint;
                        } else if (weishenmeWeishenme2 == 9) {
                            bennendaoSource111.centerStartPoint = adjacentDistance123.centerStartPoint;
                        }
                    } else if (bennendao111 == 9) {
                        if (weishenmeWeishenme2 == 1) {
                            bennendaoSource111.centerEndPoint = adjacentDistance123.centerEndPoint;
                        } else if (weishenmeWeishenme2 == 9) {
                            bennendaoSource111.centerEndPoint = adjacentDistance123.centerStartPoint;
                        }
                    }
                }

                // changedwall takes the offset points only when brotherWall was found and
                // accepted. With no brotherWall, the adjacent wall moves and changedwall keeps its
                // old points.
                if (kongKongKong == 1) {
                    changedwall.centerStartPoint = offsetWall.centerStartPoint;
                    changedwall.centerEndPoint = offsetWall.centerEndPoint;
                }

                reorderWallLoop(this.canvas.house.houseWalls, Constant.g);
                return 0;

            } else if (startChangeDistance < 0) {
                // A thicker wall may grow by at most twice its current thickness. For example,
                // with a thickness of 24, a change of -48 is still accepted and -49 is refused.
                if (Math.abs(startChangeDistance) > wallThickness * 2) {
                    return -1;
                }

                LFRoom leftRoom = null;
                //获取相邻墙另一侧的房间
                int kkk = DrawUtils.getRoomSideIndex(room, adjacentDistance123);
                if (kkk == 1) {
                    leftRoom = this.canvas.house.houseRooms.get(adjacentDistance123.roomIndex_2);
                } else if (kkk == 2) {
                    leftRoom = this.canvas.house.houseRooms.get(adjacentDistance123.roomIndex_1);
                }

                //weishenmeWeishenme1为roomOneLine的连接端，weishenmeWeishenme2为adjacentDistance123的连接端（1起点，9终点）
                int weishenmeWeishenme1;
                int weishenmeWeishenme2;

                if (roomOneLine.centerEndPoint.x != adjacentDistance123.centerStartPoint.x || roomOneLine.centerEndPoint.y != adjacentDistance123.centerStartPoint.y) {
                    if (roomOneLine.centerEndPoint.x == adjacentDistance123.centerEndPoint.x && roomOneLine.centerEndPoint.y == adjacentDistance123.centerEndPoint.y) {
                        weishenmeWeishenme1 = 9;
                        weishenmeWeishenme2 = 9;
                    } else {
                        if (roomOneLine.centerStartPoint.x == adjacentDistance123.centerStartPoint.x && roomOneLine.centerStartPoint.y == adjacentDistance123.centerStartPoint.y) {
                            weishenmeWeishenme1 = 1;
                            weishenmeWeishenme2 = 1;
                        } else if (roomOneLine.centerStartPoint.x == adjacentDistance123.centerEndPoint.x && roomOneLine.centerStartPoint.y == adjacentDistance123.centerEndPoint.y) {
                            weishenmeWeishenme1 = 1;
                            weishenmeWeishenme2 = 9;
                        } else {
                            weishenmeWeishenme1 = -1;
                            weishenmeWeishenme2 = -1;
                        }
                    }
                } else {
                    weishenmeWeishenme1 = 9;
                    weishenmeWeishenme2 = 1;
                }

                LFWall brotherWall = null;
                int brotherMode = -1;
                for (LFWall kkkkk : leftRoom.roomWalls) {
                    if (kkkkk.equals(adjacentDistance123)) {
                        continue;
                    }
                    if (weishenmeWeishenme1 == 1) {
                        if (roomOneLine.centerStartPoint.x == kkkkk.centerStartPoint.x && roomOneLine.centerStartPoint.y == kkkkk.centerStartPoint.y) {
                            brotherMode = 1;
                            brotherWall = kkkkk;
                            break;
                        } else {
                            if (roomOneLine.centerStartPoint.x == kkkkk.centerEndPoint.x && roomOneLine.centerStartPoint.y == kkkkk.centerEndPoint.y) {
                                brotherMode = 9;
                                brotherWall = kkkkk;
                                break;
                            }
                        }
                    } else if (weishenmeWeishenme1 == 9) {
                        if (roomOneLine.centerEndPoint.x == kkkkk.centerStartPoint.x && roomOneLine.centerEndPoint.y == kkkkk.centerStartPoint.y) {
                            brotherMode = 1;
                            brotherWall = kkkkk;
                            break;
                        } else {
                            if (roomOneLine.centerEndPoint.x == kkkkk.centerEndPoint.x && roomOneLine.centerEndPoint.y == kkkkk.centerEndPoint.y) {
                                brotherMode = 9;
                                brotherWall = kkkkk;
                                break;
                            }
                        }
                    }
                }

                int bennendao111 = -1;

                LFWall bennendaoSource111 = room.roomWalls.get(result - 1);

                if (weishenmeWeishenme2 == 1) {
                    if (adjacentDistance123.centerEndPoint.x == bennendaoSource111.centerStartPoint.x && adjacentDistance123.centerEndPoint.y == bennendaoSource111.centerStartPoint.y) {
                        bennendao111 = 1;
                    } else {
                        if (adjacentDistance123.centerEndPoint.x == bennendaoSource111.centerEndPoint.x && adjacentDistance123.centerEndPoint.y == bennendaoSource111.centerEndPoint.y) {
                            bennendao111 = 9;
                        }
                    }
                } else if (weishenmeWeishenme2 == 9) {
                    if (adjacentDistance123.centerStartPoint.x == bennendaoSource111.centerStartPoint.x && adjacentDistance123.centerStartPoint.y == bennendaoSource111.centerStartPoint.y) {
                        bennendao111 = 1;
                    } else {
                        if (adjacentDistance123.centerStartPoint.x == bennendaoSource111.centerEndPoint.x && adjacentDistance123.centerStartPoint.y == bennendaoSource111.centerEndPoint.y) {
                            bennendao111 = 9;
                        }
                    }
                }

                LFWall bennendaoTarget111 = null;
                int bennendaoMode111 = -1;
                for (LFWall oooo : leftRoom.roomWalls) {
                    if (oooo.equals(adjacentDistance123)) {
                        continue;
                    }
                    if (bennendao111 == 1) {
                        if (bennendaoSource111.centerStartPoint.x == oooo.centerStartPoint.x && bennendaoSource111.centerStartPoint.y == oooo.centerStartPoint.y) {
                            bennendaoMode111 = 1;
                            bennendaoTarget111 = oooo;
                            break;
                        } else {
                            if (bennendaoSource111.centerStartPoint.x == oooo.centerEndPoint.x && bennendaoSource111.centerStartPoint.y == oooo.centerEndPoint.y) {
                                bennendaoMode111 = 9;
                                bennendaoTarget111 = oooo;
                                break;
                            }
                        }
                    } else if (bennendao111 == 9) {
                        if (bennendaoSource111.centerEndPoint.x == oooo.centerStartPoint.x && bennendaoSource111.centerEndPoint.y == oooo.centerStartPoint.y) {
                            bennendaoMode111 = 1;
                            bennendaoTarget111 = oooo;
                            break;
                        } else {
                            if (bennendaoSource111.centerEndPoint.x == oooo.centerEndPoint.x && bennendaoSource111.centerEndPoint.y == oooo.centerEndPoint.y) {
                                bennendaoMode111 = 9;
                                bennendaoTarget111 = oooo;
                                break;
                            }
                        }
                    }
                }

                LFWall offsetWall = new LFWall(changedwall.centerStartPoint, changedwall.centerEndPoint, changedwall.wallThickness);
                float needNewWallThickness = -1;
                if (weishenmeWeishenme1 == 1) {

                    offsetWall.centerStartPoint = DrawUtils.offsetPoint(offsetWall.centerEndPoint, startOffsetDistance, offsetWall.wallNagetiveOri);
                    needNewWallThickness = Math.abs(startChangeDistance) + wallThickness;
                    // Worked numbers for the thicker case: wallThickness 24 and
                    // startChangeDistance -10 give needNewWallThickness 34 and a shift of 34/2 -
                    // 24/2 = 5, which is |c|/2. This shift runs along wallNagetiveOri, the
                    // opposite direction to the thinner case above.
                    offsetWall.centerStartPoint = DrawUtils.offsetPoint(offsetWall.centerStartPoint, needNewWallThickness / 2 - wallThickness / 2, offsetWall.wallNagetiveOri);

                } else if (weishenmeWeishenme1 == 9) {
                    offsetWall.centerEndPoint = DrawUtils.offsetPoint(offsetWall.centerStartPoint, startOffsetDistance, offsetWall.wallOri);
                    needNewWallThickness = Math.abs(startChangeDistance) + wallThickness;
                    offsetWall.centerEndPoint = DrawUtils.offsetPoint(offsetWall.centerEndPoint, needNewWallThickness / 2 - wallThickness / 2, offsetWall.wallOri);
                }

                if (weishenmeWeishenme2 == 1) {
                    if (weishenmeWeishenme1 == 1) {
                        adjacentDistance123.centerStartPoint = offsetWall.centerStartPoint;
                        adjacentDistance123.centerEndPoint = DrawUtils.offsetPoint(adjacentDistance123.centerStartPoint, adjacentDistance123.wallLength, adjacentDistance123.wallOri);
                        adjacentDistance123.wallThickness = needNewWallThickness;
                    } else if (weishenmeWeishenme1 == 9) {
                        adjacentDistance123.centerStartPoint = offsetWall.centerEndPoint;
                        adjacentDistance123.centerEndPoint = DrawUtils.offsetPoint(adjacentDistance123.centerStartPoint, adjacentDistance123.wallLength, adjacentDistance123.wallOri);
                        adjacentDistance123.wallThickness = needNewWallThickness;
                    }
                } else if (weishenmeWeishenme2 == 9) {
                    if (weishenmeWeishenme1 == 1) {
                        adjacentDistance123.centerEndPoint = offsetWall.centerStartPoint;
                        adjacentDistance123.centerStartPoint = DrawUtils.offsetPoint(adjacentDistance123.centerEndPoint, adjacentDistance123.wallLength, adjacentDistance123.wallNagetiveOri);
                        adjacentDistance123.wallThickness = needNewWallThickness;
                    } else if (weishenmeWeishenme1 == 9) {
                        adjacentDistance123.centerEndPoint = offsetWall.centerEndPoint;
                        adjacentDistance123.centerStartPoint = DrawUtils.offsetPoint(adjacentDistance123.centerEndPoint, adjacentDistance123.wallLength, adjacentDistance123.wallNagetiveOri);
                        adjacentDistance123.wallThickness = needNewWallThickness;
                    }
                }

                int kongKongKong = -1;

                if (brotherWall != null) {

                    if (brotherWall.wallOri == changedwall.wallOri || brotherWall.wallOri == changedwall.wallNagetiveOri) {
                        if (brotherMode == 1) {
                            if (weishenmeWeishenme2 == 1) {
                                brotherWall.centerStartPoint = adjacentDistance123.centerStartPoint;
                            } else if (weishenmeWeishenme2 == 9) {
                                brotherWall.centerStartPoint = adjacentDistance123.centerEndPoint;
                            }
                        } else if (brotherMode == 9) {
                            if (weishenmeWeishenme2 == 1) {
                                brotherWall.centerEndPoint = adjacentDistance123.centerStartPoint;
                            } else if (weishenmeWeishenme2 == 9) {
                                brotherWall.centerEndPoint = adjacentDistance123.centerEndPoint;
                            }
                        }
                        kongKongKong = 1;
                    } else if (brotherWall.wallOri == adjacentDistance123.wallOri || brotherWall.wallOri == adjacentDistance123.wallNagetiveOri) {
                        //是一个leftWall 这个不用去连，连会变短
                        kongKongKong = 9;
                    }
                }

                int bennendaoChange111 = -1;

                if (bennendaoTarget111 != null) {

                    if (bennendaoTarget111.wallOri == bennendaoSource111.wallOri || bennendaoTarget111.wallOri == bennendaoSource111.wallNagetiveOri) {
                        if (bennendaoMode111 == 1) {
                            if (weishenmeWeishenme2 == 1) {
                                bennendaoTarget111.centerStartPoint = adjacentDistance123.centerEndPoint;
                            } else if (weishenmeWeishenme2 == 9) {
                                bennendaoTarget111.centerStartPoint = adjacentDistance123.centerStartPoint;
                            }
                        } else if (bennendaoMode111 == 9) {
                            if (weishenmeWeishenme2 == 1) {
                                bennendaoTarget111.centerEndPoint = adjacentDistance123.centerEndPoint;
                            } else if (weishenmeWeishenme2 == 9) {
                                bennendaoTarget111.centerEndPoint = adjacentDistance123.centerStartPoint;
                            }
                        }
                        bennendaoChange111 = 1;
                    } else if (bennendaoTarget111.wallOri == adjacentDistance123.wallOri || bennendaoTarget111.wallOri == adjacentDistance123.wallNagetiveOri) {
                        //是一个leftWall 这个不用去连，连会变短
                        bennendaoChange111 = 9;
                    }
                }

                if (bennendaoSource111 != null && bennendaoChange111 == 1) {
                    if (bennendao111 == 1) {
                        if (weishenmeWeishenme2 == 1) {
                            bennendaoSource111.centerStartPoint = adjacentDistance123.centerEndPoint;
                        } else if (weishenmeWeishenme2 == 9) {
                            bennendaoSource111.centerStartPoint = adjacentDistance123.centerStartPoint;
                        }
                    } else if (bennendao111 == 9) {
                        if (weishenmeWeishenme2 == 1) {
                            bennendaoSource111.centerEndPoint = adjacentDistance123.centerEndPoint;
                        } else if (weishenmeWeishenme2 == 9) {
                            bennendaoSource111.centerEndPoint = adjacentDistance123.centerStartPoint;
                        }
                    }
                }

                // In the thicker case, a brotherWall parallel to the adjacent wall sets 9, so
                // changedwall is not moved.
                if (kongKongKong == 1) {
                    changedwall.centerStartPoint = offsetWall.centerStartPoint;
                    changedwall.centerEndPoint = offsetWall.centerEndPoint;
                }

                reorderWallLoop(this.canvas.house.houseWalls, Constant.g);
                return 0;
            }
            // A zero change on a joint wall does nothing and reports -1.
            return -1;
        }

        int myRoomSideIndex = DrawUtils.getRoomSideIndex(room, changedwall);
        LFWall brotherWall;
        LFRoom targetRoom;
        if (adjacentType == 1) {
            LFWall brotherWallWithLast;
            if (myRoomSideIndex == 1) {
                targetRoom = this.canvas.house.houseRooms.get(changedwall.roomIndex_2);

                // Both neighbour lookups wrap around. The wall after the last index is index 0,
                // and the wall before index 0 is the last one.
                if (changedwall.lineIndexInroom_2 == targetRoom.roomWalls.size() - 1) {
                    brotherWall = targetRoom.roomWalls.get(0);
                } else {
                    brotherWall = targetRoom.roomWalls.get(changedwall.lineIndexInroom_2 + 1);
                }

                if (changedwall.lineIndexInroom_1 == 0) {
                    brotherWallWithLast = room.roomWalls.get(room.roomWalls.size() - 1);
                } else {
                    brotherWallWithLast = room.roomWalls.get(changedwall.lineIndexInroom_1 - 1);
                }
            } else if (myRoomSideIndex == 2) {
                targetRoom = this.canvas.house.houseRooms.get(changedwall.roomIndex_1);

                if (changedwall.lineIndexInroom_1 == targetRoom.roomWalls.size() - 1) {
                    brotherWall = targetRoom.roomWalls.get(0);
                } else {
                    brotherWall = targetRoom.roomWalls.get(changedwall.lineIndexInroom_1 + 1);
                }

                if (changedwall.lineIndexInroom_2 == 0) {
                    brotherWallWithLast = room.roomWalls.get(room.roomWalls.size() - 1);
                } else {
                    brotherWallWithLast = room.roomWalls.get(changedwall.lineIndexInroom_2 - 1);
                }
            } else {
                targetRoom = null;
                brotherWallWithLast = null;
                brotherWall = null;
            }

            // Bounds for the total-wall case, still before any geometry is moved. If brotherWall
            // runs back against changedwall, a positive change may not exceed brotherWall's
            // length, and a negative change may not exceed changedwall's own length.
            if (myRoomSideIndex == 1) {
                if (changedwall.wallOri == brotherWall.wallNagetiveOri) {
                    //判断是否越界
                    if (startChangeDistance > 0) {
                        if (startChangeDistance > brotherWall.wallLength) {
                            return 1;
                        }
                    } else if (startChangeDistance < 0) {
                        if (Math.abs(startChangeDistance) > changedwall.wallLength) {
                            return 1;
                        }
                    }
                }

                // If the previous wall in this room runs the same way as changedwall, the move is
                // refused regardless of distance.
                if (changedwall.wallOri == brotherWallWithLast.wallOri) {
                    //判断是否越界超过邻位
                    return 1;
                }
            } else if (myRoomSideIndex == 2) {
                if (changedwall.wallOri == brotherWall.wallOri) {
                    //判断是否越界
                    if (startChangeDistance > 0) {
                        if (startChangeDistance > brotherWall.wallLength) {
                            return 1;
                        }
                    } else if (startChangeDistance < 0) {
                        if (Math.abs(startChangeDistance) > changedwall.wallLength) {
                            return 1;
                        }
                    }
                }

                if (changedwall.wallOri == brotherWallWithLast.wallNagetiveOri) {
                    //判断是否越界超过邻位
                    return 1;
                }
            }
        } else {
            targetRoom = null;
            brotherWall = null;
        }

        // After a match on the first pass, iroomLineIndex still equals the size, and currentOne is
        // the found wall itself. After a match on any later pass, currentOne is the wall one index
        // after it.
        if (iroomLineIndex != room.roomWalls.size()) {
            result++;
        }
        LFWall currentOne = room.roomWalls.get(result);

        //全墙所在的一侧：1为roomIndex_2侧，2为roomIndex_1侧，-1为无
        int totalWallSide;
        LFRoom brotherRoom;
        //新墙插入位置：1为兄弟房间侧，2为本房间侧
        int insertSide;
        LFWall previousWall;
        // The first non-total wall in the room whose roomIndex_1 matches one of currentOne's two
        // room indices decides the side. A match on roomIndex_1 gives side 1 with the brother room
        // at roomIndex_2, and a match on roomIndex_2 gives side 2. No match leaves -1, and the new
        // wall then goes on this room's side.
        if (currentOne.isTotalWall) {
            totalWallSide = -1;
            brotherRoom = null;
            for (LFWall iWall : room.roomWalls) {
                if (iWall.isTotalWall) {
                    continue;
                }
                if (iWall.roomIndex_1 == currentOne.roomIndex_1) {
                    brotherRoom = this.canvas.house.houseRooms.get(currentOne.roomIndex_2);
                    totalWallSide = 1;
                    break;
                }
                if (iWall.roomIndex_1 == currentOne.roomIndex_2) {
                    brotherRoom = this.canvas.house.houseRooms.get(currentOne.roomIndex_1);
                    totalWallSide = 2;
                    break;
                }
            }

            if (totalWallSide != -1) {
                LFWall sideWall;
                if (totalWallSide == 1) {
                    sideWall = room.roomWalls.get(currentOne.lineIndexInroom_1 - 1);
                } else if (totalWallSide == 2) {
                    sideWall = room.roomWalls.get(currentOne.lineIndexInroom_2 - 1);
                } else {
                    sideWall = null;
                }

                // If sideWall's end meets currentOne's start, a same-direction changedwall inserts
                // on the brother side unless this room is side 2, and an opposite one does so only
                // when it is. If it meets currentOne's end, those roles swap. Touching neither end
                // always gives 2.
                if (sideWall.centerEndPoint.x == currentOne.centerStartPoint.x && sideWall.centerEndPoint.y == currentOne.centerStartPoint.y) {
                    if (currentOne.wallOri == changedwall.wallOri) {
                        insertSide = myRoomSideIndex != 2 ? 1 : 2;
                    } else if (currentOne.wallOri != changedwall.wallNagetiveOri || myRoomSideIndex != 2) {
                        insertSide = 2;
                    } else {
                        insertSide = 1;
                    }
                } else if (sideWall.centerEndPoint.x != currentOne.centerEndPoint.x || sideWall.centerEndPoint.y != currentOne.centerEndPoint.y) {
                    insertSide = 2;
                } else if (currentOne.wallOri == changedwall.wallOri) {
                    insertSide = myRoomSideIndex == 2 ? 1 : 2;
                } else if (currentOne.wallOri != changedwall.wallNagetiveOri || myRoomSideIndex == 2) {
                    insertSide = 2;
                } else {
                    insertSide = 1;
                }
            } else {
                insertSide = 2;
            }

            if (totalWallSide == 1) {
                if (currentOne.lineIndexInroom_2 == 0) {
                    previousWall = brotherRoom.roomWalls.get(brotherRoom.roomWalls.size() - 1);
                } else {
                    previousWall = brotherRoom.roomWalls.get(currentOne.lineIndexInroom_2 - 1);
                }
            } else if (totalWallSide == 2) {
                if (currentOne.lineIndexInroom_1 == 0) {
                    previousWall = brotherRoom.roomWalls.get(brotherRoom.roomWalls.size() - 1);
                } else {
                    previousWall = brotherRoom.roomWalls.get(currentOne.lineIndexInroom_1 - 1);
                }
            } else {
                previousWall = null;
            }

            //偏移超过前一段墙时，去掉该墙
            if (totalWallSide == 1) {
                // When the change is longer than the brother room's previous wall (in either sign,
                // i.e. |c| > wallLength), that wall is dropped from both the brother room and the
                // house. currentOne's end takes over its start, and the wall before it becomes
                // previousWall.
                if (currentOne.wallOri == previousWall.wallNagetiveOri) {
                    if ((startChangeDistance > 0 && startChangeDistance > previousWall.wallLength)
                            || (startChangeDistance < 0 && Math.abs(startChangeDistance) > previousWall.wallLength)) {
                        currentOne.centerEndPoint = previousWall.centerStartPoint;
                        brotherRoom.roomWalls.remove(previousWall);
                        this.canvas.house.houseWalls.remove(previousWall);
                        if (previousWall.lineIndexInroom_1 == 0) {
                            previousWall = brotherRoom.roomWalls.get(brotherRoom.roomWalls.size() - 1);
                        } else {
                            previousWall = brotherRoom.roomWalls.get(previousWall.lineIndexInroom_1 - 1);
                        }
                    }
                }
            } else if (totalWallSide == 2 && currentOne.wallOri == previousWall.wallOri) {
                if ((startChangeDistance > 0 && startChangeDistance > previousWall.wallLength)
                        || (startChangeDistance < 0 && Math.abs(startChangeDistance) > previousWall.wallLength)) {
                    currentOne.centerStartPoint = previousWall.centerStartPoint;
                    brotherRoom.roomWalls.remove(previousWall);
                    this.canvas.house.houseWalls.remove(previousWall);
                    if (previousWall.lineIndexInroom_1 == 0) {
                        previousWall = brotherRoom.roomWalls.get(brotherRoom.roomWalls.size() - 1);
                    } else {
                        previousWall = brotherRoom.roomWalls.get(previousWall.lineIndexInroom_1 - 1);
                    }
                }
            }
        } else {
            if (currentOne.lineIndexInroom_1 == 0) {
                previousWall = room.roomWalls.get(room.roomWalls.size() - 1);
            } else {
                previousWall = room.roomWalls.get(currentOne.lineIndexInroom_1 - 1);
            }

            if (previousWall.isTotalWall) {
                totalWallSide = -1;
                brotherRoom = null;
                for (LFWall iWall : room.roomWalls) {
                    if (iWall.isTotalWall) {
                        continue;
                    }
                    if (iWall.roomIndex_1 == previousWall.roomIndex_1) {
                        brotherRoom = this.canvas.house.houseRooms.get(previousWall.roomIndex_2);
                        totalWallSide = 1;
                        break;
                    }
                    if (iWall.roomIndex_1 == previousWall.roomIndex_2) {
                        brotherRoom = this.canvas.house.houseRooms.get(previousWall.roomIndex_1);
                        totalWallSide = 2;
                        break;
                    }
                }

                if (totalWallSide != -1) {
                    // For a total previous wall, if currentOne's end meets previousWall's start,
                    // the brother side is used when previousWall runs the same way as changedwall.
                    // If it meets previousWall's end, the brother side is used only when
                    // previousWall runs against changedwall.
                    if (currentOne.centerEndPoint.x == previousWall.centerStartPoint.x && currentOne.centerEndPoint.y == previousWall.centerStartPoint.y) {
                        insertSide = previousWall.wallOri == changedwall.wallOri ? 1 : 2;
                    } else if (currentOne.centerEndPoint.x != previousWall.centerEndPoint.x || currentOne.centerEndPoint.y != previousWall.centerEndPoint.y
                            || previousWall.wallOri == changedwall.wallOri || previousWall.wallOri != changedwall.wallNagetiveOri) {
                        insertSide = 2;
                    } else {
                        insertSide = 1;
                    }
                } else {
                    insertSide = 2;
                }

                //偏移超过当前墙时，去掉当前墙，改用前一段全墙
                if (totalWallSide == 1) {
                    // When the change is longer than currentOne but within currentOne plus the
                    // previous total wall, currentOne is removed and the total wall takes its
                    // place. For example, with lengths 30 and 50, a change of 40 removes
                    // currentOne and a change of 90 returns 1. In all other cases totalWallSide
                    // becomes -1 and no total-wall relinking happens later.
                    if (currentOne.wallOri == previousWall.wallOri) {
                        if (!(startChangeDistance < 0)) {
                            if (startChangeDistance > 0 && startChangeDistance > currentOne.wallLength) {
                                if (startChangeDistance > currentOne.wallLength + previousWall.wallLength) {
                                    return 1;
                                }
                                room.roomWalls.remove(currentOne);
                                this.canvas.house.houseWalls.remove(currentOne);
                                currentOne = previousWall;
                                previousWall = null;
                            } else {
                                totalWallSide = -1;
                            }
                        } else if (Math.abs(startChangeDistance) > currentOne.wallLength) {
                            if (Math.abs(startChangeDistance) > currentOne.wallLength + previousWall.wallLength) {
                                return 1;
                            }
                            room.roomWalls.remove(currentOne);
                            this.canvas.house.houseWalls.remove(currentOne);
                            // result moves to the total wall's index, so the propagation loop
                            // starts just after it.
                            result = previousWall.lineIndexInroom_1;
                            currentOne = previousWall;
                            previousWall = null;
                        } else {
                            totalWallSide = -1;
                        }
                    } else {
                        totalWallSide = -1;
                    }
                } else if (totalWallSide != 2 || currentOne.wallOri != previousWall.wallNagetiveOri) {
                    totalWallSide = -1;
                } else if (!(startChangeDistance < 0)) {
                    if (startChangeDistance > 0) {
                        if (startChangeDistance > currentOne.wallLength + previousWall.wallLength) {
                            return 1;
                        }
                        if (startChangeDistance > currentOne.wallLength) {
                            room.roomWalls.remove(currentOne);
                            this.canvas.house.houseWalls.remove(currentOne);
                            currentOne = previousWall;
                            previousWall = null;
                        } else {
                            totalWallSide = -1;
                        }
                    } else {
                        totalWallSide = -1;
                    }
                } else if (!(Math.abs(startChangeDistance) > currentOne.wallLength)) {
                    totalWallSide = -1;
                } else {
                    if (Math.abs(startChangeDistance) > currentOne.wallLength + previousWall.wallLength) {
                        return 1;
                    }
                    room.roomWalls.remove(currentOne);
                    this.canvas.house.houseWalls.remove(currentOne);
                    result = previousWall.lineIndexInroom_2;
                    currentOne = previousWall;
                    previousWall = null;
                }
            } else {
                totalWallSide = -1;
                insertSide = 2;
                brotherRoom = null;
            }
        }

        // These bounds apply only when currentOne is not a total wall. If the change runs past
        // currentOne's length in the direction it points, 1 is returned. Up to here nothing has
        // been moved beyond the reordering done at the top.
        if (!currentOne.isTotalWall) {
            if (roomOneLine.wallOri == currentOne.wallOri) {
                if (startChangeDistance > 0 && startChangeDistance > currentOne.wallLength) {
                    return 1;
                }
            } else if (roomOneLine.wallOri == currentOne.wallNagetiveOri && startChangeDistance < 0 && Math.abs(startChangeDistance) > currentOne.wallLength) {
                return 1;
            }
        }

        LFWall offsetWall = null;
        LFWall brotherOffsetWall = null;

        if (adjacentType == 1) {
            if (myRoomSideIndex == 1) {
                if (changedwall.wallOri == brotherWall.wallNagetiveOri) {
                    //相邻墙关系会改变,同向向外偏移
                    changedwall.centerStartPoint = DrawUtils.offsetPoint(changedwall.centerEndPoint, startOffsetDistance, changedwall.wallNagetiveOri);
                    brotherWall.centerStartPoint = changedwall.centerStartPoint;
                } else {
                    if (startChangeDistance > 0) {
                        LFPoint destEndPoint = DrawUtils.offsetPoint(changedwall.centerEndPoint, startOffsetDistance, changedwall.wallNagetiveOri);

                        // changedwall itself is not moved in this case. The new wall covers the
                        // stretch from the offset point to changedwall's old start and is inserted
                        // near the end of the method.
                        brotherOffsetWall = new LFWall(destEndPoint, changedwall.centerStartPoint, changedwall.wallThickness);
                        brotherOffsetWall.wallThickness = changedwall.wallThickness;
                        brotherOffsetWall.isLockedLength = changedwall.isLockedLength;

                    } else if (startChangeDistance < 0) {
                        offsetWall = new LFWall();
                        offsetWall.centerStartPoint = DrawUtils.offsetPoint(changedwall.centerEndPoint, startOffsetDistance, changedwall.wallNagetiveOri);
                        offsetWall.centerEndPoint = changedwall.centerStartPoint;

                        changedwall.centerStartPoint = offsetWall.centerStartPoint;
                        offsetWall.wallThickness = changedwall.wallThickness;
                        offsetWall.isLockedLength = true;

                        // The filler wall goes right after changedwall's slot in the other room,
                        // or at the end when that slot is the last one. It is added to houseWalls
                        // unconditionally.
                        if (changedwall.lineIndexInroom_2 + 1 == targetRoom.roomWalls.size()) {
                            targetRoom.roomWalls.add(offsetWall);
                            this.canvas.house.houseWalls.add(offsetWall);
                        } else {
                            targetRoom.roomWalls.add(changedwall.lineIndexInroom_2 + 1, offsetWall);
                            this.canvas.house.houseWalls.add(offsetWall);
                        }
                    }
                }
            } else if (myRoomSideIndex == 2) {
                if (changedwall.wallOri == brotherWall.wallOri) {
                    //相邻墙关系会改变,同向向外偏移
                    changedwall.centerEndPoint = DrawUtils.offsetPoint(changedwall.centerStartPoint, startOffsetDistance, changedwall.wallOri);
                    brotherWall.centerStartPoint = changedwall.centerEndPoint;
                } else {
                    if (startChangeDistance > 0) {
                        brotherOffsetWall = new LFWall(DrawUtils.offsetPoint(changedwall.centerStartPoint, startOffsetDistance, changedwall.wallOri), changedwall.centerEndPoint, changedwall.wallThickness);
                        brotherOffsetWall.wallThickness = changedwall.wallThickness;
                        brotherOffsetWall.isLockedLength = changedwall.isLockedLength;
                    } else if (startChangeDistance < 0) {
                        offsetWall = new LFWall();
                        offsetWall.centerStartPoint = DrawUtils.offsetPoint(changedwall.centerStartPoint, startOffsetDistance, changedwall.wallOri);
                        offsetWall.centerEndPoint = changedwall.centerEndPoint;

                        changedwall.centerEndPoint = offsetWall.centerStartPoint;
                        offsetWall.wallThickness = changedwall.wallThickness;
                        offsetWall.isLockedLength = true;

                        if (changedwall.lineIndexInroom_1 + 1 == targetRoom.roomWalls.size()) {
                            targetRoom.roomWalls.add(offsetWall);
                            this.canvas.house.houseWalls.add(offsetWall);
                        } else {
                            targetRoom.roomWalls.add(changedwall.lineIndexInroom_1 + 1, offsetWall);
                            this.canvas.house.houseWalls.add(offsetWall);
                        }
                    }
                }
            }

        } else {
            // Without a total-wall neighbour, changedwall keeps its end, and its start is rebuilt
            // startOffsetDistance back from it.
            changedwall.centerStartPoint = DrawUtils.offsetPoint(changedwall.centerEndPoint, startOffsetDistance, changedwall.wallNagetiveOri);
        }

        //刷新当前点
        LFPoint refleshPoint = null;
        // refleshPoint is the anchor from which the walls after result are re-placed. It is the
        // start of brotherOffsetWall when one was made, and otherwise the end of changedwall that
        // was moved.
        if (adjacentType == 1) {
            if (null != brotherOffsetWall) {
                if (myRoomSideIndex == 1) {
                    refleshPoint = brotherOffsetWall.centerStartPoint;
                } else if (myRoomSideIndex == 2) {
                    refleshPoint = brotherOffsetWall.centerStartPoint;
                }
            } else if (null != offsetWall) {
                if (myRoomSideIndex == 1) {
                    refleshPoint = changedwall.centerStartPoint;
                } else if (myRoomSideIndex == 2) {
                    refleshPoint = changedwall.centerEndPoint;
                }
            } else {
                if (myRoomSideIndex == 1) {
                    refleshPoint = changedwall.centerStartPoint;
                } else if (myRoomSideIndex == 2) {
                    refleshPoint = changedwall.centerEndPoint;
                }
            }
        } else {
            refleshPoint = changedwall.centerStartPoint;
        }

        //修改后续的长度
        LFWall doWall = null;
        float startPointBulge = 0;
        // This moves every wall after result in the loop, from the last index down to result + 1,
        // and keeps each one's wallLength and orientation. Each wall's end is pinned to the
        // previous anchor and its start is rebuilt behind it. With five walls and result 1, walls
        // 4, 3 and 2 move in that order. Wall 4 ends at refleshPoint, and each wall after it ends
        // where the one before it now starts. If result is the last index, nothing moves and
        // doWall stays null.
        for (int e = room.roomWalls.size() - 1; e > result; e--) {
            doWall = room.roomWalls.get(e);
            // The start bulge is read before centerStartPoint is replaced, and it is written back
            // onto the new point at the end of the step. Otherwise an arc on that wall would be
            // lost.
            if (doWall.centerStartPoint.bulge != 0) {
                startPointBulge = doWall.centerStartPoint.bulge;
            } else {
                startPointBulge = 0;
            }
            // The assignment shares one LFPoint object between this wall's end and the start of
            // the wall placed just before it. A later change to either point moves both walls.
            doWall.centerEndPoint = refleshPoint;
            doWall.centerStartPoint = DrawUtils.offsetPoint(doWall.centerEndPoint, doWall.wallLength, doWall.wallNagetiveOri);
            refleshPoint = doWall.centerStartPoint;
            doWall.centerStartPoint.bulge = startPointBulge;
        }

        int changeResult;
        if (!currentOne.isTotalWall) {
            if (null != doWall) {
                // currentOne is the wall that absorbs the change. Its end goes to where its centre
                // line crosses that of the last wall moved above, which is the wall at result + 1.
                // When getLineIntersection gives null, or no wall was moved, the end goes straight
                // to refleshPoint instead. resetWallLength then records the new length.
                LFPoint newPoint = DrawUtils.getLineIntersection(currentOne.getCenterStraight(), doWall.getCenterStraight());
                if (newPoint != null) {
                    currentOne.centerEndPoint = newPoint;
                    doWall.centerStartPoint = newPoint;
                    doWall.centerStartPoint.bulge = startPointBulge;
                } else {
                    currentOne.centerEndPoint = refleshPoint;
                }
            } else {
                currentOne.centerEndPoint = refleshPoint;
            }

            currentOne.resetWallLength();
            changeResult = 0;
        } else if (startChangeDistance > 0) {
            //说明此时是全墙，所以之间的关系要重新建立
            if (totalWallSide == 1) {
                // If the previous wall is still present and lies on the same line as currentOne,
                // both simply end at refleshPoint. Otherwise a new wall with locked length bridges
                // from currentOne's end to refleshPoint.
                if (previousWall != null && currentOne.wallOri == previousWall.wallNagetiveOri) {
                    currentOne.centerEndPoint = refleshPoint;
                    previousWall.centerEndPoint = refleshPoint;
                } else if (insertSide == 1) {
                    // New bridging walls are always marked isLockedLength. They are inserted into
                    // the brother room or this room according to insertSide, and into houseWalls
                    // as well, before mergeRoomsIntoHouse runs.
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerEndPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    currentOne.centerEndPoint = refleshPoint;
                    if (currentOne.lineIndexInroom_2 == 0) {
                        brotherRoom.roomWalls.add(newWall);
                    } else {
                        brotherRoom.roomWalls.add(currentOne.lineIndexInroom_2, newWall);
                    }
                    this.canvas.house.houseWalls.add(currentOne.lineIndexInwall + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                } else if (insertSide == 2) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerEndPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    this.canvas.house.houseWalls.add(newWall);
                    if (currentOne.lineIndexInroom_1 == room.roomWalls.size() - 1) {
                        room.roomWalls.add(newWall);
                    } else {
                        room.roomWalls.add(currentOne.lineIndexInroom_1 + 1, newWall);
                    }
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                }
            } else if (totalWallSide == 2) {
                if (previousWall != null && currentOne.wallOri == previousWall.wallOri) {
                    currentOne.centerStartPoint = refleshPoint;
                    previousWall.centerEndPoint = refleshPoint;
                } else if (insertSide == 1) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerStartPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    currentOne.centerStartPoint = refleshPoint;
                    if (currentOne.lineIndexInroom_1 == 0) {
                        brotherRoom.roomWalls.add(newWall);
                    } else {
                        brotherRoom.roomWalls.add(currentOne.lineIndexInroom_1, newWall);
                    }
                    this.canvas.house.houseWalls.add(currentOne.lineIndexInwall + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                } else if (insertSide == 2) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerStartPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    this.canvas.house.houseWalls.add(newWall);
                    if (currentOne.lineIndexInroom_2 == room.roomWalls.size() - 1) {
                        room.roomWalls.add(newWall);
                    } else {
                        room.roomWalls.add(currentOne.lineIndexInroom_2 + 1, newWall);
                    }
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                }
            }
            changeResult = 0;
        } else if (startChangeDistance < 0) {
            if (totalWallSide == 1) {
                if (previousWall != null && currentOne.wallOri == previousWall.wallNagetiveOri) {
                    currentOne.centerEndPoint = refleshPoint;
                    previousWall.centerEndPoint = refleshPoint;
                } else if (insertSide == 1) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerEndPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    this.canvas.house.houseWalls.add(newWall);
                    room.roomWalls.add(currentOne.lineIndexInroom_1 + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                } else if (insertSide == 2) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerEndPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    currentOne.centerEndPoint = refleshPoint;
                    if (currentOne.lineIndexInroom_2 == 0) {
                        brotherRoom.roomWalls.add(newWall);
                    } else {
                        brotherRoom.roomWalls.add(currentOne.lineIndexInroom_2, newWall);
                    }
                    this.canvas.house.houseWalls.add(newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                }
            } else if (totalWallSide == 2) {
                if (previousWall != null && currentOne.wallOri == previousWall.wallOri) {
                    currentOne.centerStartPoint = refleshPoint;
                    previousWall.centerEndPoint = refleshPoint;
                } else if (insertSide == 1) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerStartPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    this.canvas.house.houseWalls.add(newWall);
                    room.roomWalls.add(currentOne.lineIndexInroom_2 + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                } else if (insertSide == 2) {
                    LFWall newWall = new LFWall();
                    newWall.centerStartPoint = currentOne.centerStartPoint;
                    newWall.centerEndPoint = refleshPoint;
                    newWall.wallThickness = currentOne.wallThickness;
                    newWall.isLockedLength = true;
                    currentOne.centerStartPoint = refleshPoint;
                    if (currentOne.lineIndexInroom_1 == 0) {
                        brotherRoom.roomWalls.add(newWall);
                    } else {
                        brotherRoom.roomWalls.add(currentOne.lineIndexInroom_1, newWall);
                    }
                    this.canvas.house.houseWalls.add(currentOne.lineIndexInwall + 1, newWall);
                    mergeRoomsIntoHouse(this.canvas.house.houseRooms, this.canvas.house);
                }
            }
            changeResult = 0;
        } else {
            // A zero change on a total wall returns -1. calculateCenterAndRect and the door and
            // window update are then skipped, even though the moves above have already been
            // applied.
            changeResult = -1;
        }

        if (changeResult == 0) {
            room.calculateCenterAndRect(1);
        }

        // brotherOffsetWall is inserted only after lengths and links are settled, so the index
        // walk from result upward runs over the list as it was.
        if (adjacentType == 1 && null != brotherOffsetWall) {
            if (myRoomSideIndex == 1) {
                room.roomWalls.add(changedwall.lineIndexInroom_1, brotherOffsetWall);
                this.canvas.house.houseWalls.add(changedwall.lineIndexInwall, brotherOffsetWall);
            } else if (myRoomSideIndex == 2) {
                room.roomWalls.add(changedwall.lineIndexInroom_2, brotherOffsetWall);
                this.canvas.house.houseWalls.add(changedwall.lineIndexInwall, brotherOffsetWall);
            }
        }

        //墙上只有一个门或窗时，更新其位置
        if (changeResult == 0) {
            // This only touches walls with isWindWall set. A single door is checked first, so a
            // wall with one door and one window updates only the door. A window is updated only
            // when the wall does not hold exactly one door.
            for (LFWall xwall : room.roomWalls) {
                if (xwall.isWindWall) {
                    if (xwall.walldoors.size() == 1) {
                        LFDoor changDoor = xwall.walldoors.get(0);

                        changDoor.queryCLRwall(this.canvas);
                        changDoor.changeDoorLocation();
                    } else if (xwall.wallWindows.size() == 1) {
                        LFWindow changeWindow = xwall.wallWindows.get(0);
                        changeWindow.queryCLRwall(this.canvas);
                        changeWindow.changeDoorLocation();
                    }
                }
            }
        }

        return changeResult;
    }
}
