/*
 * Debounced click handler that calls the winning ticket's no-argument onClick for each click
 * Butter Knife's DebouncingOnClickListener lets through. The clicked view is not passed on, and
 * the unbinder is kept in a field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WinningTicketClickListener extends DebouncingOnClickListener {
          final LotteryWinningTicket$$ViewBinder.LotteryWinningTicketUnbinder unbinder;
          final LotteryWinningTicket ticket;

          WinningTicketClickListener(LotteryWinningTicket$$ViewBinder.LotteryWinningTicketUnbinder u, LotteryWinningTicket t) {
            unbinder = u;
            ticket = t;
          }

          @Override public void doClick(View view) {
            ticket.onClick();
          }
        }
