/*
 * Feeds a RecyclerView menu of furniture entries, each a label with an icon, and turns a tap on an
 * entry into a Handler message carrying a FurnitureType. The owner constructs it with a Context
 * and a Handler, then calls loadFurniture with a category key. That call swaps the parallel name
 * and icon arrays and refreshes the list. RecyclerView then calls onCreateViewHolder and
 * onBindViewHolder, which delegate to newViewHolder and bindViewHolder. Each holder listens for
 * clicks on its item layout, reads the label it currently shows and posts message 101, whose
 * Bundle holds the matching type under "type".
 */
package com.kc.libtest.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kc.libtest.R;
import com.kc.libtest.draw.obj.FurnitureType;

public class FurnitureMenuAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Labels of the current category, read from a string array resource; null until the first
     * loadFurniture call, which getItemCount reports as zero items.
     */
    private String[] names;
    /**
     * Drawable ids paired with names by index, so position i shows names[i] with imageIds[i];
     * bindViewHolder reads both with the same index and relies on this array having at least as
     * many entries as names.
     */
    private int[] imageIds;
    /**
     * Receives the selection messages and also supplies them through obtainMessage, so each
     * message already targets this handler.
     */
    private Handler handler;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever produces FurnitureMenuViewHolder
        // instances.
        FurnitureMenuViewHolder holder = (FurnitureMenuViewHolder)viewHolder;
        bindViewHolder(holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is passed on but newViewHolder ignores it, so every row uses the
        // same layout.
        return newViewHolder(viewGroup, i);
    }

    /**
     * Builds an empty adapter; no rows appear until loadFurniture is called with a known category
     * key.
     */
    public FurnitureMenuAdapter(Context context,Handler handler){
       this.context = context;
        this.handler = handler;
    }

    /**
     * Picks the label array and icon list for one of three category keys: "furniture_ws",
     * "furniture_kct" or "furniture_cw". A key matching none of them leaves the previous arrays in
     * place, yet the list is still told to redraw. A null key throws, since equals is called on
     * the argument.
     */
    public void loadFurniture(String furniName){
        if(furniName.equals("furniture_ws")){
            names = context.getResources().getStringArray(R.array.furniture_namelist_ws);
            imageIds = new int[]{R.drawable.chuang_yimi,R.drawable.chuang_yimier,R.drawable.chuang_yimiwu,
                                    R.drawable.chuang_yimiba,R.drawable.da_yi_gui,R.drawable.da_yuan_yi_gui,R.drawable.da_yuan_yi_guil,
                                    R.drawable.shu_zhuo,R.drawable.chuang_tou_gui, R.drawable.shu_zhuang_tai,R.drawable.shu_gui,
                                    R.drawable.da_shu_gui,R.drawable.dian_shi,R.drawable.yi_jia,
                                    R.drawable.dou_gui,R.drawable.zhuan_jiao_shu_zhuo,R.drawable.zhuang_jiao_shu_zhuol,
                                    R.drawable.dan_wei_sha_fa,R.drawable.xiu_xian_yi
                };
        }else if(furniName.equals("furniture_kct")){
            names = context.getResources().getStringArray(R.array.furniture_namelist_kct);
            imageIds = new int[]{R.drawable.da_dian_shiji,R.drawable.xie_gui,R.drawable.can_bian_gui,
                                    R.drawable.da_can_bian_gui,R.drawable.can_zhuo,R.drawable.cha_ji,R.drawable.dan_wei_sha_fa,
                                    R.drawable.shuang_wei_sha_fa,R.drawable.shuang_wei_sha_fa, R.drawable.gui_fei_yi,
                                    R.drawable.gui_fei_yil,R.drawable.furniter_kong_tiao,R.drawable.gui_fei_yil
            };
        }else if(furniName.equals("furniture_cw")){
            names = context.getResources().getStringArray(R.array.furniture_namelist_cw);
            imageIds = new int[]{R.drawable.bing_xiang,R.drawable.mei_qi_lu,R.drawable.shui_cao,
                                   R.drawable.chu_fang_yi_xiang,R.drawable.chu_fang_u_xing,R.drawable.chu_fang_l_xing,
                                    R.drawable.furniter_linyu,R.drawable.furniter_matong,R.drawable.furniter_xiyiji,
                                    R.drawable.furniter_shuicao
            };
        }
        // Marks every row as possibly changed, so the RecyclerView rereads getItemCount and
        // rebinds rows against the new arrays.
        this.notifyDataSetChanged();
    }

    public FurnitureMenuViewHolder newViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout parameters for the item root.
        View view = LayoutInflater.from(context).inflate(R.layout.furniture_menu_item,viewGroup,false);
        FurnitureMenuViewHolder holder = new FurnitureMenuViewHolder(view);
        return holder;
    }

    public void bindViewHolder(FurnitureMenuViewHolder viewHolder, int i) {
        // Both arrays are indexed by the adapter position, which keeps each row's label and icon
        // paired.
        viewHolder.nameView.setText(names[i]);
        viewHolder.iconView.setImageResource(imageIds[i]);
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.length;
    }

    /**
     * Inner, non-static class so its click handling can reach the adapter's handler field.
     */
    public class FurnitureMenuViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public ImageView iconView;
        public LinearLayout itemLayout;

        public FurnitureMenuViewHolder(View view){
            super(view);
            nameView = (TextView)view.findViewById(R.id.tv_furniturename);
            iconView = (ImageView)view.findViewById(R.id.iv_furnitureicon);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_furnitureitem);
            // The listener is set once, when the holder is created; because it reads the label at
            // click time, a holder rebound to another position reports the entry it currently
            // shows.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String furniRoot = nameView.getText().toString();
                    sendFurnitureType(furniRoot);
                }
            });
        }

        /**
         * Maps the displayed label to a FurnitureType by comparing it with each known label in
         * turn, and the first match wins. A label with no match still sends message 101, but with
         * an empty Bundle, so the receiver finds no "type" entry. For example, a tap on the row
         * labelled "书桌" posts 101 with type WS_Desk.
         */
        public void sendFurnitureType(String furniName){
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            // The what code 101 lets the receiving handler tell a furniture selection apart from
            // its other messages.
            msg.what = 101;
            if(furniName.equals("1床")){
                bundle.putSerializable("type",FurnitureType.WS_Bed_1M);
            }else if(furniName.equals("1.2床")){
                bundle.putSerializable("type",FurnitureType.WS_Bed_1_2M);
            }else if(furniName.equals("1.5床")){
                bundle.putSerializable("type",FurnitureType.WS_Bed_1_5M);
            }else if(furniName.equals("1.8床")){
                bundle.putSerializable("type",FurnitureType.WS_Bed_1_8M);
            }else if(furniName.equals("大衣柜")){
                bundle.putSerializable("type",FurnitureType.WS_BigWardrobe);
            }else if(furniName.equals("大圆衣柜")){
                bundle.putSerializable("type",FurnitureType.WS_BigcCircleWardrobeLeft);
            }else if(furniName.equals("大圆衣柜I")){
                bundle.putSerializable("type",FurnitureType.WS_BigcCircleWardrobeRight);
            }else if(furniName.equals("书桌")){
                bundle.putSerializable("type",FurnitureType.WS_Desk);
            }else if(furniName.equals("床头柜")){
                bundle.putSerializable("type",FurnitureType.WS_NightTable);
            }else if(furniName.equals("梳妆台")){
                bundle.putSerializable("type",FurnitureType.WS_Dresser);
            }else if(furniName.equals("书柜")){
                bundle.putSerializable("type",FurnitureType.WS_Bookcase);
            }else if(furniName.equals("大书柜")){
                bundle.putSerializable("type",FurnitureType.WS_BigBookcase);
            }else if(furniName.equals("电视")){
                bundle.putSerializable("type",FurnitureType.WS_Television);
            }else if(furniName.equals("衣架")){
                bundle.putSerializable("type",FurnitureType.WS_Hanger);
            }else if(furniName.equals("斗柜")){
                bundle.putSerializable("type",FurnitureType.WS_BucketCabinet);
            }else if(furniName.equals("转角书桌")){
                bundle.putSerializable("type",FurnitureType.WS_CornerDeskLeft);
            }else if(furniName.equals("转角书桌I")){
                bundle.putSerializable("type",FurnitureType.WS_CornerDeskRight);
            }else if(furniName.equals("单人沙发")){
                bundle.putSerializable("type",FurnitureType.WS_OneSofa);
            }else if(furniName.equals("休闲椅")){
                bundle.putSerializable("type",FurnitureType.WS_LeisureChair);

            }else if(furniName.equals("大电视机")){
                bundle.putSerializable("type",FurnitureType.KCT_BigTelevision);
            }else if(furniName.equals("鞋柜")){
                bundle.putSerializable("type",FurnitureType.KCT_ShoeCabinet);
            }else if(furniName.equals("餐边柜")){
                bundle.putSerializable("type",FurnitureType.KCT_Sideboard);
            }else if(furniName.equals("大餐边柜")){
                bundle.putSerializable("type",FurnitureType.KCT_BigSideboard);
            }else if(furniName.equals("餐桌")){
                bundle.putSerializable("type",FurnitureType.KCT_DiningTable);
            }else if(furniName.equals("茶几")){
                bundle.putSerializable("type",FurnitureType.KCT_TeaTable);
            }else if(furniName.equals("单人沙发")){
                bundle.putSerializable("type",FurnitureType.WS_OneSofa);
            }else if(furniName.equals("双人沙发")){
                bundle.putSerializable("type",FurnitureType.KCT_TwoSofa);
            }else if(furniName.equals("三人沙发")){
                bundle.putSerializable("type",FurnitureType.KCT_ThreeSofa);
            }else if(furniName.equals("左转角沙发")){
                bundle.putSerializable("type",FurnitureType.KCT_SofaLeft);
            }else if(furniName.equals("右转角沙发")){
                bundle.putSerializable("type",FurnitureType.KCT_SofaRight);
            }else if(furniName.equals("挂式空调")){
                bundle.putSerializable("type",FurnitureType.KCT_AirConditioner);
            }else if(furniName.equals("椅子")){
                bundle.putSerializable("type",FurnitureType.KCT_Chair);

            }else if(furniName.equals("冰箱")){
                bundle.putSerializable("type",FurnitureType.CW_Refrigerator);
            }else if(furniName.equals("煤气炉")){
                bundle.putSerializable("type",FurnitureType.CW_GasStove);
            }else if(furniName.equals("水槽")){
                bundle.putSerializable("type",FurnitureType.CW_WaterChannel);
            }else if(furniName.equals("厨房一型")){
                bundle.putSerializable("type",FurnitureType.CW_KitchenH);
            }else if(furniName.equals("厨房U型")){
                bundle.putSerializable("type",FurnitureType.CW_KitchenU);
            }else if(furniName.equals("厨房L型")){
                bundle.putSerializable("type",FurnitureType.CW_KitchenL);
            }else if(furniName.equals("淋浴室")){
                bundle.putSerializable("type",FurnitureType.CW_Showers);
            }else if(furniName.equals("马桶")){
                bundle.putSerializable("type",FurnitureType.CW_Closestool);
            }else if(furniName.equals("洗衣机")){
                bundle.putSerializable("type",FurnitureType.CW_Washer);
            }else if(furniName.equals("洗漱池")){
                bundle.putSerializable("type",FurnitureType.CW_WaterBasin);
            }
            msg.setData(bundle);
            // sendMessage queues the message on the handler's Looper, so the receiver runs later
            // on that thread rather than inside this click callback.
            handler.sendMessage(msg);
        }
    }

}
